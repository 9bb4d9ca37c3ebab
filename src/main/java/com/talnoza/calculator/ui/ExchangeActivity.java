/*
 * Builds a table of currencies from parallel arrays. It fetches rates for the slot-one currency by
 * appending its code to the exchange URL and caches the raw response in json. Converted amounts
 * are recomputed from that cache whenever the typed amount or a slot's currency changes. One
 * picker serves all four slots: onViewClicked records the slot in type before showing it, and the
 * selection callback reads type to decide which slot to fill. Picking a slot-one currency triggers
 * a new fetch. Picking slots two to four only reparses the cached response.
 */
package com.talnoza.calculator.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talnoza.calculator.CurrencyBean;
import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseActivity;
import com.talnoza.calculator.utils.ConnectorUtils;
import com.talnoza.calculator.utils.GlideUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Currency converter with four slots. Slot one is the base currency whose rates are fetched. The
 * typed amount is multiplied by the rates for slots two to four, over slot one's rate.
 */
public class ExchangeActivity extends BaseActivity {

    @BindView(R.id.tilie)
    TextView tilie;
    /**
     * Built in the same order as nameItem, so a picker position is also an index into this list.
     */
    private List<CurrencyBean> currencyBeans;
    @BindView(R.id.one_ll)
    LinearLayout oneLl;
    @BindView(R.id.two_ll)
    LinearLayout twoLl;
    @BindView(R.id.avatar_img_one)
    RoundedImageView avatarImgOne;
    @BindView(R.id.avatar_img_two)
    RoundedImageView avatarImgTwo;
    @BindView(R.id.avatar_img_three)
    RoundedImageView avatarImgThree;
    @BindView(R.id.avatar_img_four)
    RoundedImageView avatarImgFour;
    @BindView(R.id.input_money)
    EditText inputMoney;
    @BindView(R.id.one_name)
    TextView oneName;
    @BindView(R.id.one_unit)
    TextView oneUnit;
    @BindView(R.id.two_name)
    TextView twoName;
    @BindView(R.id.two_unit)
    TextView twoUnit;
    @BindView(R.id.two_count)
    TextView twoCount;
    @BindView(R.id.three_count)
    TextView threeCount;
    @BindView(R.id.four_count)
    TextView fourCount;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.three_ll)
    LinearLayout threeLl;
    @BindView(R.id.four_ll)
    LinearLayout fourLl;
    @BindView(R.id.three_name)
    TextView threeName;
    @BindView(R.id.three_unit)
    TextView threeUnit;
    @BindView(R.id.four_name)
    TextView fourName;
    @BindView(R.id.four_unit)
    TextView fourUnit;
    /**
     * Current currency of each slot. They start as the first four codes, CNY, USD, HKD and JPY,
     * and are read by parseJSONWithJSONObject to pick the rates.
     */
    CurrencyBean currencyBean1;
    CurrencyBean currencyBean2;
    CurrencyBean currencyBean3;
    CurrencyBean currencyBean4;


    private OptionsPickerView pvCustomOptions;
    private ArrayList<String> nameItem = new ArrayList<>();
    /**
     * Slot number from 1 to 4 that the next picker selection fills. It must be set before
     * pvCustomOptions.show().
     */
    private int type = 1;
    private String url = ConnectorUtils.Exchange;
    /**
     * Last successful rate response. It stays null until the first fetch succeeds, and any parse
     * of null fails inside the caught block, leaving the outputs untouched.
     */
    String json;
    /**
     * Rates kept as the strings found in the response, so calculate can build exact BigDecimal
     * values from them.
     */
    private String rateOne;
    private String rateTwo;
    private String rateThree;
    private String rateFour;

    /**
     * codes, countryName and flags are parallel arrays. Index i of each describes one
     * currency, so all three must keep the same order and at least the length of codes.
     */
    String[] codes = {"CNY", "USD", "HKD", "JPY", "AED", "ARS", "AUD", "BGN", "BRL", "BSD", "CAD", "CHF", "CLP", "COP", "CZK", "DKK", "DOP", "EGP", "EUR", "FJD", "GBP", "GTQ", "HRK", "HUF", "IDR", "ILS", "INR", "ISK", "KRW", "KZT",
            "MVR", "MXN", "MYR", "NOK", "NZD", "PAB", "PEN", "PHP", "PKR", "PLN", "PYG", "RON", "RUB", "SAR", "SEK", "SGD", "THB", "TRY", "TWD", "UAH", "UYU", "ZAR"};
    String[] countryName = {"人民币", "美元", "港币", "日元", "阿联酋迪拉姆", "阿根廷比索", "澳元", "保加利亚列弗",
            "巴西雷亚尔", "巴哈马元", "加元", "瑞士法郎", "智利比索", "哥伦比亚比索", "捷克克朗", "丹麦克朗", "多米尼加比索"
            , "埃及镑", "欧元", "斐济元", "英镑", "危地马拉格查尔", "克罗地亚库纳", "匈牙利福林", "印度尼西亚卢比",
            "以色列新谢克尔", "印度卢比", "冰岛克郎", "韩元", "哈萨克斯坦坚戈", "马尔代夫拉菲亚", "墨西哥比索", "林吉特", "挪威克朗", "新西兰元", "巴拿马巴波亚", "秘鲁新索尔", "菲律宾比索", "巴基斯坦卢比",
            "波兰兹罗提", "巴拉圭瓜拉尼", "罗马尼亚列伊", "俄罗斯卢布", "沙特里亚尔", "瑞典克朗", "新加坡元",
            "泰铢", "新土耳其里拉", "新台币", "乌克兰格里夫纳", "乌拉圭比索", "南非兰特"
    };

    Integer[] flags = {R.mipmap.renmingbi,//人民币
            R.mipmap.meiyuan,//美元
            R.mipmap.gangbi,//港币
            R.mipmap.riyuan,//日元
            R.mipmap.alianqiu,//阿联酋迪拉姆
            R.mipmap.agengtingbisuo,//阿根廷比索
            R.mipmap.aoyuan,//澳元
            R.mipmap.baojialiya,//保加利亚列弗
            R.mipmap.baxi,//巴西雷亚尔
            R.mipmap.bahama,//巴哈马元
            R.mipmap.jiayuan,//加元
            R.mipmap.ruishi,//瑞士法郎
            R.mipmap.zhili,//智利比索
            R.mipmap.gelunbiya,//哥伦比亚比索
            R.mipmap.jiekekelan,//捷克克朗
            R.mipmap.danmai,//丹麦克朗
            R.mipmap.duominijia,//多米尼加比索
            R.mipmap.aiji,//埃及镑
            R.mipmap.ouyuan,//欧元
            R.mipmap.feiji,//斐济元
            R.mipmap.yinbang,//英镑
            R.mipmap.weidimalage,//危地马拉格查尔
            R.mipmap.keluodiya,//克罗地亚库纳
            R.mipmap.xiongyali,//匈牙利福林
            R.mipmap.yindunixiya,//印度尼西亚卢比
            R.mipmap.yiselie,//以色列新谢克尔
            R.mipmap.yindu,//印度卢比
            R.mipmap.bingdao,//冰岛克朗
            R.mipmap.hanyan,//韩元
            R.mipmap.hashakesitan,//哈萨克斯坦坚戈
            R.mipmap.maerdaifu,//马尔代夫拉菲亚
            R.mipmap.moxige,//墨西哥比索
            R.mipmap.lingjite,//林吉特
            R.mipmap.luowei,//挪威克朗
            R.mipmap.xinxilan,//新西兰元
            R.mipmap.balama,//巴拿马巴波亚
            R.mipmap.milu,//秘鲁新索尔
            R.mipmap.feilvbin,//菲律宾比索
            R.mipmap.bajisitan,//巴基斯坦卢比
            R.mipmap.bolan,//波兰兹罗提
            R.mipmap.balagui,//巴拉圭瓜拉尼
            R.mipmap.luomaniya,//罗马尼亚列伊
            R.mipmap.eluosi,//俄罗斯卢布
            R.mipmap.shate,//沙特里亚尔
            R.mipmap.ruidian,//瑞典克朗
            R.mipmap.xinjiapo,//新加坡元
            R.mipmap.taizhu,//泰铢
            R.mipmap.tuerqi,//新土耳其里拉
            R.mipmap.xintaibi,//新台币
            R.mipmap.wukelan,//乌克兰格里夫纳
            R.mipmap.wulagui,//乌拉圭比索
            R.mipmap.lanfei,//南非兰特
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        tilie.setText("汇率转换");
        // initData must come before initCustomOptionPicker, because the picker is loaded with
        // nameItem, which initData fills. initData also starts the first fetch.
        initData();
        initCustomOptionPicker();
        initView();
    }

    private void initView() {
        inputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit reparses the whole cached response and recalculates. Clearing the
                // field resets the three results to "0" without touching the rates.
                if (s.length() > 0) {
                    // Input that BigDecimal cannot parse, such as a lone "." or "-", throws inside
                    // the caught block, so the previous results stay shown.
                    parseJSONWithJSONObject(json);
                } else {
                    twoCount.setText("0");
                    threeCount.setText("0");
                    fourCount.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initData() {
        currencyBeans = new ArrayList<>();
        for (int i = 0; i < codes.length; i++) {
            // For index 0 this builds the label "人民币(CNY)" and a bean with id 0, code CNY, that
            // name and the matching flag.
            nameItem.add(countryName[i] + "(" + codes[i] + ")");
            CurrencyBean currencyBean = new CurrencyBean();
            currencyBean.setId(i);
            currencyBean.setAbbreviation(codes[i]);
            currencyBean.setFullName(countryName[i]);
            currencyBean.setCover(flags[i]);
            currencyBeans.add(currencyBean);
        }
        currencyBean1 = currencyBeans.get(0);
        currencyBean2 = currencyBeans.get(1);
        currencyBean3 = currencyBeans.get(2);
        currencyBean4 = currencyBeans.get(3);
        // The first fetch uses CNY as the base, matching the default slot-one currency.
        getData(currencyBeans.get(0).getAbbreviation());
    }

    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (type) {
                    case 1:
                        oneName.setText(currencyBeans.get(options1).getAbbreviation());
                        oneUnit.setText(currencyBeans.get(options1).getFullName());
                        GlideUtils.ImageLoad(ExchangeActivity.this, currencyBeans.get(options1).getCover(), avatarImgOne);
                        currencyBean1 = currencyBeans.get(options1);
                        // A new base needs new rates. Results update only when the response
                        // arrives and onResponse reparses. Until then the old json is still used
                        // for the other slots.
                        getData(currencyBean1.getAbbreviation());
                        break;
                    case 2:
                        currencyBean2 = currencyBeans.get(options1);
                        twoName.setText(currencyBeans.get(options1).getAbbreviation());
                        twoUnit.setText(currencyBeans.get(options1).getFullName());
                        GlideUtils.ImageLoad(ExchangeActivity.this, currencyBeans.get(options1).getCover(), avatarImgTwo);
                        // Slots two to four reuse the cached response, so no request is made.
                        parseJSONWithJSONObject(json);
                        break;
                    case 3:
                        currencyBean3 = currencyBeans.get(options1);
                        threeName.setText(currencyBeans.get(options1).getAbbreviation());
                        threeUnit.setText(currencyBeans.get(options1).getFullName());
                        GlideUtils.ImageLoad(ExchangeActivity.this, currencyBeans.get(options1).getCover(), avatarImgThree);
                        parseJSONWithJSONObject(json);
                        break;
                    case 4:
                        currencyBean4 = currencyBeans.get(options1);
                        fourName.setText(currencyBeans.get(options1).getAbbreviation());
                        fourUnit.setText(currencyBeans.get(options1).getFullName());
                        GlideUtils.ImageLoad(ExchangeActivity.this, currencyBeans.get(options1).getCover(), avatarImgFour);
                        parseJSONWithJSONObject(json);
                        break;


                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvAdd = v.findViewById(R.id.tv_add);
                        final TextView ivCancel = v.findViewById(R.id.iv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current selection to onOptionsSelect. It
                                // has to run before dismiss, or the choice would be lost.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reloads the same nameItem list into the picker.
                                pvCustomOptions.setPicker(nameItem);
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();

        // Loads the currency labels once. The same list serves every slot.
        pvCustomOptions.setPicker(nameItem);

    }

    @OnClick({R.id.four_ll, R.id.back, R.id.three_ll, R.id.one_ll, R.id.two_ll})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any action, including back, so the picker is not covered
        // by it.
        closeKeyWord();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.one_ll:
                type = 1;
                pvCustomOptions.show();
                break;
            case R.id.three_ll:
                type = 3;
                pvCustomOptions.show();
                break;
            case R.id.two_ll:
                type = 2;
                pvCustomOptions.show();
                break;
            case R.id.four_ll:
                type = 4;
                pvCustomOptions.show();
                break;
        }

    }


    /**
     * Requests rates relative to code, for example CNY appended to the exchange URL.
     * showDialog("") shows the loading dialog with no text until either callback closes it.
     */
    private void getData(String code) {
        showDialog("");
        OkHttpUtils
                .get()
                .url(url + code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On error, json keeps its previous value, rates for the old base.
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        // The cache is replaced only on success. Later slot changes and typing
                        // parse this response.
                        json = response;
                        parseJSONWithJSONObject(json);
                    }
                });
    }

    /**
     * 解析JSON数据
     *
     * @param jsonData JSON数据
     */
    private void parseJSONWithJSONObject(String jsonData) {

        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // Each rate is looked up by the slot's code under "rates". If a code is missing, a
            // JSONException is thrown and caught. Rates assigned before the failing lookup keep
            // their new values, and the rest keep their old ones.
            rateOne = jsonObject.getJSONObject("rates").getString(currencyBean1.getAbbreviation());
            rateTwo = jsonObject.getJSONObject("rates").getString(currencyBean2.getAbbreviation());
            rateThree = jsonObject.getJSONObject("rates").getString(currencyBean3.getAbbreviation());
            rateFour = jsonObject.getJSONObject("rates").getString(currencyBean4.getAbbreviation());
            String count = inputMoney.getText().toString();
            // With no amount typed, the rates are still refreshed but nothing is calculated. The
            // text watcher has already shown "0" for an empty field.
            if (count == null || count.isEmpty()) {
                return;
            }
            calculate(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算金额
     * @param count
     */
    private void calculate(String count) {
        // Throws NumberFormatException for text that is not a decimal number, and the caller
        // catches it.
        BigDecimal one = new BigDecimal(count);
        BigDecimal RateOne = new BigDecimal(rateOne);
        BigDecimal RateTwo = new BigDecimal(rateTwo);
        BigDecimal RateThree = new BigDecimal(rateThree);
        BigDecimal RateFour = new BigDecimal(rateFour);
        // Rates are per one unit of the response's base, so the amount times the rate over slot
        // one's rate converts it, even while the cached response still has an older base. For
        // example, 100 CNY at a USD rate of 0.1389 (CNY's rate being 1) gives 13.8900.
        BigDecimal two = one.multiply(RateTwo).divide(RateOne, MathContext.DECIMAL128);
        // Same conversion as for slot two. A slot-one rate of zero would make each divide throw
        // ArithmeticException, which the caller catches.
        BigDecimal three = one.multiply(RateThree).divide(RateOne, MathContext.DECIMAL128);
        BigDecimal four = one.multiply(RateFour).divide(RateOne, MathContext.DECIMAL128);
        // Results are shown with exactly four decimals, rounding half up. For example, 13.88995
        // becomes 13.8900 and 7 becomes 7.0000.
        twoCount.setText("" + two.setScale(4, BigDecimal.ROUND_HALF_UP));
        threeCount.setText("" + three.setScale(4, BigDecimal.ROUND_HALF_UP));
        fourCount.setText("" + four.setScale(4, BigDecimal.ROUND_HALF_UP));
    }
}
