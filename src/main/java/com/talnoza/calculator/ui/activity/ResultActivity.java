/*
 * Computes and shows mortgage repayment figures from values passed in the launching intent.
 * onCreate reads loan amounts, annual rates, a term in years, a repayment type and a tag. initView
 * uses tag to hide the sd section, the gjj section or neither, sets the labels, and calls
 * calculateResultSd, calculateResultGjj or both. Each of those computes both the equal-installment
 * annuity and the equal-principal schedule with BigDecimal, then writes only the figures for type
 * into its own views. Amounts arrive in units of 10,000 yuan; monthly figures are shown in yuan
 * and totals back in the input unit.
 */
package com.talnoza.calculator.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ResultActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tilie)
    TextView tilie;
    @BindView(R.id.info_all)
    TextView infoAll;
    @BindView(R.id.sd_zong_money)
    TextView sdZongMoney;
    @BindView(R.id.sd_zonge_ll)
    RelativeLayout sdZongeLl;
    @BindView(R.id.gjj_zong_money)
    TextView gjjZongMoney;
    @BindView(R.id.gjj_zonge_ll)
    RelativeLayout gjjZongeLl;
    @BindView(R.id.time_limit)
    TextView timeLimit;
    @BindView(R.id.info_shangdai)
    TextView infoShangdai;
    @BindView(R.id.sd_yue_name)
    TextView sdYueName;
    @BindView(R.id.sd_yue_money)
    TextView sdYueMoney;
    @BindView(R.id.sd_dj_money)
    TextView sdDjMoney;
    @BindView(R.id.sd_dj_ll)
    RelativeLayout sdDjLl;
    @BindView(R.id.sd_zong_hk_money)
    TextView sdZongHkMoney;
    @BindView(R.id.sd_zong_rate_money)
    TextView sdZongRateMoney;
    @BindView(R.id.info_gongjijin)
    TextView infoGongjijin;
    @BindView(R.id.gjj_yue_money)
    TextView gjjYueMoney;
    @BindView(R.id.gjjyue_name)
    TextView gjjyueName;
    @BindView(R.id.gjj_dj_money)
    TextView gjjDjMoney;
    @BindView(R.id.gjj_dj_ll)
    RelativeLayout gjjDjLl;
    @BindView(R.id.gjj_zong_hk_money)
    TextView gjjZongHkMoney;
    @BindView(R.id.gjj_zong_rate_money)
    TextView gjjZongRateMoney;
    @BindView(R.id.sd_info)
    LinearLayout sdInfo;
    @BindView(R.id.gjj_info)
    LinearLayout gjjInfo;
    /**
     * Raw numeric strings from the intent. initView parses them with Float.parseFloat, which
     * throws on null or non-numeric text, so the amount and rate extras for the chosen tag must be
     * present: the gjj pair for tags 1 and 3, the sd pair for tags 2 and 3.
     */
    String mGjjMoney;
    String mSdMoney;
    String mSdRate;
    String mGjjRate;
    /**
     * type 0 selects equal installments and 1 equal principal; year is the term in years; tag 1
     * shows gjj only, 2 sd only and 3 both. These initial values are the defaults when an extra is
     * absent.
     */
    int type = 0;
    int year = 1;
    int tag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        mGjjMoney = getIntent().getStringExtra("gjjMoney");
        mSdMoney = getIntent().getStringExtra("sdMoney");
        mSdRate = getIntent().getStringExtra("sdRate");
        mGjjRate = getIntent().getStringExtra("gjjRate");
        // Passing the field as the default keeps its initial value (type 0, year 1, tag 1) when
        // the caller omits that extra.
        type = getIntent().getIntExtra("type", type);
        year = getIntent().getIntExtra("year", year);
        tag = getIntent().getIntExtra("tag", tag);
        // initView must run after ButterKnife.bind because it writes to the bound views.
        initView();
        initData();
    }

    private void initView() {
        tilie.setText("计算结果");

        // A tag outside 1 to 3 matches no branch, so no totals are set and neither calculation
        // runs; only the title, the type labels and the term below are filled in.
        if (tag == 1) {
            infoAll.setText("基本信息（公积金）");
            sdZongeLl.setVisibility(View.GONE);
            sdInfo.setVisibility(View.GONE);
            gjjZongMoney.setText(mGjjMoney);
            if (type == 0) {
                infoGongjijin.setText("等额本息（公积金）");
            } else if (type == 1) {
                infoGongjijin.setText("等额本金（公积金）");
            }
            // The amount stays in units of 10,000 yuan here; the calculation scales it to yuan
            // itself.
            calculateResultGjj(Float.parseFloat(mGjjMoney), Float.parseFloat(mGjjRate), year, type);
        } else if (tag == 2) {
            infoAll.setText("基本信息（商贷）");
            gjjZongeLl.setVisibility(View.GONE);
            gjjInfo.setVisibility(View.GONE);
            sdZongMoney.setText(mSdMoney);
            if (type == 0) {
                infoShangdai.setText("等额本息（商代）");
            } else if (type == 1) {
                infoShangdai.setText("等额本金（商代）");
            }
            calculateResultSd(Float.parseFloat(mSdMoney), Float.parseFloat(mSdRate), year, type);
        } else if (tag == 3) {
            if (type == 0) {
                infoShangdai.setText("等额本息（商代）");
                infoGongjijin.setText("等额本息（公积金）");
            } else if (type == 1) {
                infoShangdai.setText("等额本金（商代）");
                infoGongjijin.setText("等额本金（公积金）");
            }
            infoAll.setText("基本信息（商代+公积金）");
            gjjZongMoney.setText(mGjjMoney);
            sdZongMoney.setText(mSdMoney);
            // The two calls write disjoint views, so their order does not change what is shown.
            calculateResultSd(Float.parseFloat(mSdMoney), Float.parseFloat(mSdRate), year, type);
            calculateResultGjj(Float.parseFloat(mGjjMoney), Float.parseFloat(mGjjRate), year, type);
        }

        // This runs for every tag. The decrement rows are made visible only for type 1, the only
        // type whose calculation fills them.
        if (type == 0) {
            sdYueName.setText("每月还款(元)");
            gjjyueName.setText("每月还款(元)");
            sdDjLl.setVisibility(View.GONE);
            gjjDjLl.setVisibility(View.GONE);
        } else if (type == 1) {
            sdYueName.setText("首月还款(元)");
            gjjyueName.setText("首月还款(元)");
            sdDjLl.setVisibility(View.VISIBLE);
            gjjDjLl.setVisibility(View.VISIBLE);
        }
        // For year 30 this shows "30(360期)".
        timeLimit.setText(year + "(" + year * 12 + "期)");

    }

    /**
     * 计算商代
     */
    protected void calculateResultSd(float loanAmount, float interestRate, int loanYears, int type) {

        // Both repayment methods are computed on every call, and type only picks which results are
        // written. So a zero-year term throws even for equal principal, because the annuity
        // payment below then divides by zero months.
        BigDecimal numerator;
        BigDecimal denominator;
        BigDecimal monthInterestRate;                                 // 月利率
        BigDecimal paidInAmountPerMonth;

        // ①年利率/100=利率
        BigDecimal oneHundred = new BigDecimal(100);
        BigDecimal yuanPerWan = new BigDecimal(10000);   // 万元换算成元
        // 年化利率
        // Dividing by 100 always terminates, so the unscaled divide is exact. Dividing by 12 would
        // not terminate, which is why the next division takes an explicit scale.
        BigDecimal annualInterestRate = new BigDecimal(interestRate).divide(oneHundred);

        // ②利率/12=月利率
        BigDecimal numberOfMonthsPerYear = new BigDecimal(12); // 月份份数

        // Rounds up at 18 places; an annual rate of 4.9 gives about 0.0040833 per month.
        monthInterestRate = annualInterestRate.divide(numberOfMonthsPerYear, 18, RoundingMode.CEILING);

        // ③计算总期数
        int returnLoanPeriodNumber = loanYears * 12;  // 总月数

        BigDecimal returnLoanPeriodDecimal = new BigDecimal(loanYears).multiply(numberOfMonthsPerYear);

        // ④⑤⑥参数计算
        BigDecimal one = new BigDecimal(1);  // 1
        //   ④方程式分子
        numerator = new BigDecimal(loanAmount).multiply(yuanPerWan).multiply(monthInterestRate).multiply(monthInterestRate.add(one).pow(returnLoanPeriodNumber));

        // ⑤方程式分母
        // pow is exact, so the scale grows to 18 × months (6480 digits for 360 months). The divide
        // that follows rounds back to 18 places. A zero rate makes this denominator zero, and the
        // payment is then the principal over the months.
        denominator = monthInterestRate.add(one).pow(returnLoanPeriodNumber).subtract(one);
        // ⑥计算每月月供
        paidInAmountPerMonth = denominator.signum() == 0
                ? new BigDecimal(loanAmount).multiply(yuanPerWan).divide(returnLoanPeriodDecimal, 18, RoundingMode.CEILING)
                : numerator.divide(denominator, 18, RoundingMode.CEILING);
        Log.d("bxMonthPayMoneyNumber", "-->" + paidInAmountPerMonth);
        // Converted to double here; every displayed figure is later rounded to two places by
        // String.format.
        double paidInAmountPerMonthNumber = paidInAmountPerMonth.doubleValue();

        // Months times the yuan payment, divided by 10,000, brings the total back to the input
        // unit: 360 × 5307.27 / 10000 ≈ 191.06, so lixi is about 91.06.
        double zhonge = returnLoanPeriodNumber * paidInAmountPerMonthNumber / 10000;  // 总额
        double lixi = zhonge - loanAmount;  // 利息

        // 等额本金：每月本金、首月还款、每月递减额和总利息
        BigDecimal two = new BigDecimal(2);

        // Equal-principal share per month, in yuan: 1,000,000 / 360 ≈ 2777.78.
        BigDecimal benjin = new BigDecimal(loanAmount).multiply(yuanPerWan).divide(returnLoanPeriodDecimal, 18, RoundingMode.CEILING);

        // The first month pays the principal share plus a full month of interest on the whole
        // balance: 2777.78 + 1,000,000 × 0.0040833 ≈ 6861.11.
        BigDecimal shouyue = benjin.add(new BigDecimal(loanAmount).multiply(yuanPerWan).multiply(monthInterestRate));
        // Each month the balance drops by one principal share, so the interest and the payment
        // fall by share × rate, about 11.34 a month in the example.
        BigDecimal dijian = benjin.multiply(monthInterestRate);

        // Interest on the declining balances sums to P·r·(n + … + 1)/n = P·r·(n+1)/2: 1,000,000 ×
        // 0.0040833 × 361 / 2 ≈ 737,041.67 yuan.
        BigDecimal djLixi = new BigDecimal(loanAmount).multiply(yuanPerWan).multiply(monthInterestRate).multiply(returnLoanPeriodDecimal.add(one)).divide(two, 18, RoundingMode.CEILING);

        double dijianNumber = dijian.doubleValue();
        double shouyueNumber = shouyue.doubleValue();
        // Divided back to the input unit this gives 73.70, so djZonge is 173.70 for a loan of 100.
        double djLixiNumber = djLixi.doubleValue() / 10000;

        double djZonge = loanAmount + djLixiNumber;

        // Type 0 leaves sdDjMoney untouched, and a type other than 0 or 1 writes none of these
        // views.
        if (type == 0) {
            sdYueMoney.setText(String.format("%.2f", paidInAmountPerMonthNumber));
            sdZongHkMoney.setText(String.format("%.2f", zhonge));
            sdZongRateMoney.setText(String.format("%.2f", lixi));
        } else if (type == 1) {
            sdYueMoney.setText(String.format("%.2f", shouyueNumber));
            sdDjMoney.setText(String.format("%.2f", dijianNumber));
            sdZongHkMoney.setText(String.format("%.2f", djZonge));
            sdZongRateMoney.setText(String.format("%.2f", djLixiNumber));
        }


    }

    /**
     * 计算公积金
     */
    protected void calculateResultGjj(float loanAmount, float interestRate, int loanYears, int type) {

        // This uses the same arithmetic, example figures, zero-rate payment and zero-term exception
        // as calculateResultSd. Only the target views differ.
        BigDecimal numerator;
        BigDecimal denominator;
        BigDecimal monthInterestRate;                                 // 月利率
        BigDecimal paidInAmountPerMonth;

        // ①年利率/100=利率
        BigDecimal oneHundred = new BigDecimal(100);
        BigDecimal yuanPerWan = new BigDecimal(10000);   // 万元换算成元
        // 年化利率
        BigDecimal annualInterestRate = new BigDecimal(interestRate).divide(oneHundred);

        // ②利率/12=月利率
        BigDecimal numberOfMonthsPerYear = new BigDecimal(12); // 月份份数

        monthInterestRate = annualInterestRate.divide(numberOfMonthsPerYear, 18, RoundingMode.CEILING);

        // ③计算总期数
        int returnLoanPeriodNumber = loanYears * 12;  // 总月数

        BigDecimal returnLoanPeriodDecimal = new BigDecimal(loanYears).multiply(numberOfMonthsPerYear);

        // ④⑤⑥参数计算
        BigDecimal one = new BigDecimal(1);  // 1
        //   ④方程式分子
        numerator = new BigDecimal(loanAmount).multiply(yuanPerWan).multiply(monthInterestRate).multiply(monthInterestRate.add(one).pow(returnLoanPeriodNumber));

        // ⑤方程式分母
        denominator = monthInterestRate.add(one).pow(returnLoanPeriodNumber).subtract(one);
        // ⑥计算每月月供
        paidInAmountPerMonth = denominator.signum() == 0
                ? new BigDecimal(loanAmount).multiply(yuanPerWan).divide(returnLoanPeriodDecimal, 18, RoundingMode.CEILING)
                : numerator.divide(denominator, 18, RoundingMode.CEILING);
        Log.d("bxMonthPayMoneyNumber", "-->" + paidInAmountPerMonth);
        double paidInAmountPerMonthNumber = paidInAmountPerMonth.doubleValue();

        // As in the sd version, this total and lixi are in the input unit while the monthly
        // payment stays in yuan.
        double zhonge = returnLoanPeriodNumber * paidInAmountPerMonthNumber / 10000;  // 总额
        double lixi = zhonge - loanAmount;  // 利息

        // 等额本金：每月本金、首月还款、每月递减额和总利息
        BigDecimal two = new BigDecimal(2);

        BigDecimal benjin = new BigDecimal(loanAmount).multiply(yuanPerWan).divide(returnLoanPeriodDecimal, 18, RoundingMode.CEILING);

        BigDecimal shouyue = benjin.add(new BigDecimal(loanAmount).multiply(yuanPerWan).multiply(monthInterestRate));
        BigDecimal dijian = benjin.multiply(monthInterestRate);

        BigDecimal djLixi = new BigDecimal(loanAmount).multiply(yuanPerWan).multiply(monthInterestRate).multiply(returnLoanPeriodDecimal.add(one)).divide(two, 18, RoundingMode.CEILING);

        double dijianNumber = dijian.doubleValue();
        double shouyueNumber = shouyue.doubleValue();
        double djLixiNumber = djLixi.doubleValue() / 10000;

        double djZonge = loanAmount + djLixiNumber;

        // Only gjj views are written here; gjjDjMoney is filled only for type 1.
        if (type == 0) {
            gjjYueMoney.setText(String.format("%.2f", paidInAmountPerMonthNumber));
            gjjZongHkMoney.setText(String.format("%.2f", zhonge));
            gjjZongRateMoney.setText(String.format("%.2f", lixi));
        } else if (type == 1) {
            gjjYueMoney.setText(String.format("%.2f", shouyueNumber));
            gjjDjMoney.setText(String.format("%.2f", dijianNumber));
            gjjZongHkMoney.setText(String.format("%.2f", djZonge));
            gjjZongRateMoney.setText(String.format("%.2f", djLixiNumber));
        }

    }

    private void initData() {

    }

    /**
     * Both ids are wired through the binding class. Back closes the activity, and a title click
     * reaches a case that takes no action.
     */
    @OnClick({R.id.back, R.id.tilie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tilie:
                break;
        }
    }
}
