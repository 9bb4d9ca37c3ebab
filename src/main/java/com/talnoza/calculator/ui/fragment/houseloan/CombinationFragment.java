/*
 * Collects a combined commercial and housing-fund loan (two amounts, two rates, a repayment method
 * and a term) and sends it to ResultActivity. onCreateView binds the views, fills the two label
 * lists, and builds two pickers that use those lists. Picker callbacks write the shared fields
 * type and year and update the matching label. Clicks on the method or term label open a picker.
 * The compute button checks the four text fields and starts ResultActivity with every value as an
 * extra.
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

public class CombinationFragment extends BaseFragment {
    @BindView(R.id.sd_money)
    EditText sdMoney;
    @BindView(R.id.gjj_money)
    EditText gjjMoney;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.sd_rate)
    EditText sdRate;
    @BindView(R.id.gjj_rate)
    EditText gjjRate;
    @BindView(R.id.compute)
    TextView compute;
    /**
     * Both pickers use the same custom layout: the first chooses the repayment method, the second
     * the term. Both are rebuilt on each onCreateView, so they always point at the current view.
     */
    private OptionsPickerView pvCustomOptions, timeCustomOptions;
    /**
     * The index in this list is the repayment code stored in type: position 0 gives type 0,
     * position 1 gives type 1.
     */
    private ArrayList<String> nameItem = new ArrayList<>();
    /**
     * Holds thirty labels, where index i stands for i + 1 years.
     */
    private ArrayList<String> timeItem = new ArrayList<>();

    /**
     * Repayment method index sent to ResultActivity; it stays 0, the first nameItem entry, until
     * the method picker returns another row.
     */
    int type = 0;
    /**
     * Loan term in years, from 1 to 30; it stays one year until the term picker confirms a choice.
     */
    int year = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combination,null);
        // Fills the view fields that the click handler, toResult and both picker callbacks read,
        // so it runs before any of them can be used.
        ButterKnife.bind(this, view);
        loadData();
        // Runs after loadData, so each picker is handed an already filled list.
        initCustomOptionPicker();
        initTimeCustomOptionPicker();
        return view;
    }

    private void loadData() {
        // A rebuilt view runs this again on the same fragment, so the lists start empty.
        nameItem.clear();
        timeItem.clear();
        nameItem.add("等额本息");
        nameItem.add("等额本金");
        // Adds thirty labels, from "1年" up to "30年", each the number followed by the year
        // character.
        for(int i=1;i<=30;i++){
            timeItem.add(i+"年");
        }
    }

    @OnClick({R.id.compute, R.id.time, R.id.type_name})
    public void onViewClicked(View view) {
        closeKeyWord();
        switch (view.getId()) {
            case R.id.compute:
                toResult();
                break;
            case R.id.time:
                timeCustomOptions.show();
                break;
            case R.id.type_name:
                pvCustomOptions.show();
                break;
        }
    }

    /**
     * Checks the fields in a fixed order: commercial amount, commercial rate, fund amount, fund
     * rate. The first empty one shows a toast naming it and stops, so only one message appears.
     * Non-empty values are passed on as raw strings, with no numeric check here.
     */
    private void toResult() {
        String sd = sdMoney.getText().toString();
        if(sd==null||sd.isEmpty()){
            Toast.makeText(getActivity(), "请输入商业贷款金额", Toast.LENGTH_SHORT).show();
            return;
        }
        String sdr = sdRate.getText().toString();
        if(sdr==null||sdr.isEmpty()){
            Toast.makeText(getActivity(),"请输入商业贷款利率",Toast.LENGTH_SHORT).show();
            return;
        }
        String gj = gjjMoney.getText().toString();
        if(gj==null||gj.isEmpty()){
            Toast.makeText(getActivity(), "请输入公积金贷款金额", Toast.LENGTH_SHORT).show();
            return;
        }
        String gjr = gjjRate.getText().toString();
        if(gjr==null||gjr.isEmpty()){
            Toast.makeText(getActivity(),"请输入公积金贷款利率",Toast.LENGTH_SHORT).show();
            return;
        }
        // The text values go as strings and type and year as ints; tag is the constant 3 for this
        // combined-loan screen.
        Intent intent = new Intent(getActivity(), ResultActivity.class);
        intent.putExtra("sdMoney",sd);
        intent.putExtra("gjjMoney",gj);
        intent.putExtra("type",type);
        intent.putExtra("year",year);
        intent.putExtra("sdRate",sdr);
        intent.putExtra("gjjRate",gjr);
        intent.putExtra("tag",3);
        startActivity(intent);
    }


    /**
     * 还款方式
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // Only options1 is used, because each picker is given a single-level list.
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                type = options1;
                // For example, confirming row 1 stores type 1 and shows the second nameItem label.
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
                            public void onClick(View view) {
                                // returnData passes the current row to the select listener above,
                                // which updates type and the label; dismiss then closes. Cancel
                                // only dismisses, so type keeps its earlier value.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Gives the picker the same list again, resetting its data to
                                // nameItem.
                                pvCustomOptions.setPicker(nameItem);//添加数据源
                            }
                        });

                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // Sets the picker's single-level data right after build, before it can be shown.
        pvCustomOptions.setPicker(nameItem);
    }

    /**
     * 贷款时间
     */
    private void initTimeCustomOptionPicker() {//条件选择器初始化，自定义布局
        //时间选择器 ，自定义布局
        timeCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                year = options1+1;
                // Shows years plus months; row 9 gives year 10 and the text "10年(120个月)".
                time.setText(timeItem.get(options1)+"("+(year*12)+"个月)");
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
                            public void onClick(View view) {
                                // Same confirm flow as the method picker: return the row to the
                                // listener, which sets year and the label, then close.
                                timeCustomOptions.returnData();
                                timeCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timeCustomOptions.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timeCustomOptions.setPicker(timeItem);//添加数据源
                            }
                        });

                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // Sets the thirty term rows after build, matching the method picker setup.
        timeCustomOptions.setPicker(timeItem);
    }
}
