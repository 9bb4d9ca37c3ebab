/*
 * Works the same way as the provident-fund form, but for a commercial loan. It reads amount and
 * rate from two text fields, repayment type and term from two pickers, and starts ResultActivity
 * with the "sd" keys and tag 2. onCreateView binds the views, loads the label lists and then
 * builds both pickers, which take those lists when they are built. Confirming a picker updates
 * type or year and the visible label, and toResult sends those values with the typed text.
 */
package com.talnoza.calculator.ui.fragment.houseloan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseFragment;
import com.talnoza.calculator.ui.activity.ResultActivity;

import java.util.ArrayList;

public class BusinessFragment extends BaseFragment {


    /**
     * Assigned by BusinessFragment_ViewBinding during ButterKnife.bind and set back to null when
     * it unbinds.
     */
    @BindView(R.id.all_money)
    EditText allMoney;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rate)
    EditText rate;
    @BindView(R.id.compute)
    TextView compute;

    /**
     * The position of a label is the repayment type value: 0 for the first label, 1 for the
     * second.
     */
    private ArrayList<String> nameItem = new ArrayList<String>();
    /**
     * Has 30 entries, and entry i stands for i + 1 years.
     */
    private ArrayList<String> timeItem = new ArrayList<String>();


    /**
     * Null until onCreateView has run, and onViewClicked calls show on it without a check.
     */
    private OptionsPickerView pvCustomOptions;
    private OptionsPickerView timeCustomOptions;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, and then bound before either picker can write to typeName or
        // time.
        View view = inflater.inflate(R.layout.fragment_business, null);
        ButterKnife.bind(this, view);

        // Has to come before picker construction, since each builder passes its list to setPicker
        // at the end.
        loadData();
        initCustomOptionPicker();//条件选择器初始化，自定义布局
        initTimeCustomOptionPicker();
        return view;
    }

    private void loadData() {
        // A rebuilt view runs this again on the same fragment, so the lists start empty.
        nameItem.clear();
        timeItem.clear();


        nameItem.add("等额本息");
        nameItem.add("等额本金");

        for (int i = 1; i <= 30; i++) {
            timeItem.add(i + "年");
        }
    }

    /**
     * Starts at 0, so the first repayment label is sent if the picker is never confirmed.
     */
    int type = 0;
    /**
     * Starts at 1, which matches the first term entry. The picker keeps it in the range 1 to 30.
     */
    int year = 1;

    @OnClick({R.id.type_name, R.id.time, R.id.compute})
    public void onViewClicked(View view) {
        // Runs for every bound click, before the picker or the result screen opens.
        closeKeyWord();
        switch (view.getId()) {
            case R.id.type_name:
                pvCustomOptions.show();
                break;
            case R.id.time:
                timeCustomOptions.show();
                break;
            case R.id.compute:
                toResult();
                break;
        }
    }

    /**
     * Only empty input is rejected. The amount and rate go out as unparsed strings, so "abc" or
     * "0" passes this check.
     */
    private void toResult() {
        String sdMoney = allMoney.getText().toString();

        // Because toString has already turned the text into a String, isEmpty is the check that
        // stops a blank submit.
        if (sdMoney == null || sdMoney.isEmpty()) {
            Toast.makeText(getActivity(), "请输入贷款金额", Toast.LENGTH_SHORT).show();
            return;
        }
        String sdRate = rate.getText().toString();
        if (sdRate == null || sdRate.isEmpty()) {
            Toast.makeText(getActivity(), "请输入贷款利率", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getActivity(), ResultActivity.class);
        intent.putExtra("sdMoney", sdMoney);
        intent.putExtra("type", type);
        intent.putExtra("year", year);
        intent.putExtra("sdRate", sdRate);
        // Tag 2 and the sdMoney and sdRate keys tell ResultActivity that this request came from
        // this form, not from the gjj one that uses tag 1.
        intent.putExtra("tag", 2);
        startActivity(intent);
    }

    /**
     * Builds the repayment-type picker. Finish delivers the selected row and then closes the
     * picker. Cancel closes it and leaves type unchanged. Taps outside are ignored because outside
     * cancel is turned off.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局

        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                type=options1;
                // Confirming row 0 sets type 0 and shows the first label, and row 1 gives type 1
                // and the second label.
                typeName.setText(nameItem.get(options1));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvAdd = v.findViewById(R.id.tv_add);
                        final TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        final TextView title = v.findViewById(R.id.title);
                        title.setText("还款方式");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Has to run before dismiss, because returnData is what calls
                                // onOptionsSelect with the wheel position.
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

                                // Passes nameItem to the wheel again, which refreshes it with the
                                // list's current contents.
                                pvCustomOptions.setPicker(nameItem);

                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();

        pvCustomOptions.setPicker(nameItem);//添加数据源

    }

    /**
     * Term picker that uses the same custom layout. Its callback turns the wheel position into
     * years and shows the matching number of months.
     */
    private void initTimeCustomOptionPicker() {//条件选择器初始化，自定义布局
        //条件选择器
        timeCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                year=options1+1;
                time.setText(timeItem.get(options1)+"("+year*12+"个月)");

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvAdd = v.findViewById(R.id.tv_add);
                        final TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        final TextView title = v.findViewById(R.id.title);
                        title.setText("按揭年限");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                timeCustomOptions.returnData();
                                timeCustomOptions.dismiss();

                            }
                        });


                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timeCustomOptions.dismiss();
                            }
                        });

                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                timeCustomOptions.setPicker(timeItem);

                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();

        // Supplies the term list so the first show() has rows to display.
        timeCustomOptions.setPicker(timeItem);//添加数据源

    }
}
