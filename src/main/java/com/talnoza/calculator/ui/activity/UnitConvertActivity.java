/*
 * Converts a typed amount from one chosen unit to every unit of one kind and shows the results as
 * rows. onCreate takes the kind from the extra and builds one row per unit name, plus a picker
 * over the same names. Picking a unit sets from, and both picking and typing call calculate.
 * calculate parses the text once and calls convert for each row index. convert goes through the
 * base unit by factors, or through Celsius for temperature. The kind indexes TITLES, NAMES and
 * FACTORS alike, so the three arrays must keep the same order.
 */
package com.talnoza.calculator.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talnoza.calculator.R;
import com.talnoza.calculator.base.BaseActivity;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Unit converter for one kind of unit, chosen by the "UnitType" extra (0 to 6). The typed amount
 * in the source unit is shown in every unit of that kind.
 */
public class UnitConvertActivity extends BaseActivity {

    /**
     * Indexed by kind, so a UnitType outside 0 to 6 throws ArrayIndexOutOfBoundsException when the
     * title is set.
     */
    private static final String[] TITLES = {"长度换算", "面积换算", "体积换算", "温度换算", "速度换算", "时间换算", "质量换算"};
    /**
     * NAMES and FACTORS are parallel per kind: a factor is the size of the unit in the kind's base
     * unit (米, 平方米, 升, none, 米/时, 秒, 千克). Temperature has no factors, it uses formulas.
     */
    private static final String[][] NAMES = {
            {"千米", "米", "分米", "厘米", "毫米", "英里", "英尺", "英寸"},
            {"平方千米", "公顷", "平方米", "平方厘米", "英亩", "平方英尺", "平方英寸"},
            {"立方米", "升", "分升", "毫升", "立方英尺", "立方英寸", "美制加仑", "英制加仑"},
            {"摄氏度", "华氏度", "开尔文"},
            {"米/秒", "千米/时", "千米/秒", "英里/时", "节", "英尺/秒"},
            {"周", "天", "时", "分", "秒", "毫秒"},
            {"吨", "千克", "克", "斤", "磅", "盎司"}};
    /**
     * The factors are strings so that BigDecimal keeps them exact; for example, 英尺 is exactly
     * 0.3048 米.
     */
    private static final String[][] FACTORS = {
            {"1000", "1", "0.1", "0.01", "0.001", "1609.344", "0.3048", "0.0254"},
            {"1000000", "10000", "1", "0.0001", "4046.8564224", "0.09290304", "0.00064516"},
            {"1000", "1", "0.1", "0.001", "28.316846592", "0.016387064", "3.785411784", "4.54609"},
            null,
            {"3600", "1000", "3600000", "1609.344", "1852", "1097.28"},
            {"604800", "86400", "3600", "60", "1", "0.001"},
            {"1000", "1", "0.001", "0.5", "0.45359237", "0.028349523125"}};
    /**
     * Division with 34 significant digits rounds instead of throwing on endless results such as
     * dividing by 3.
     */
    private static final MathContext MC = MathContext.DECIMAL128;
    /**
     * The offset between Celsius and Kelvin.
     */
    private static final BigDecimal KELVIN = new BigDecimal("273.15");

    private TextView unitName;
    private EditText inputValue;
    private LinearLayout unitList;
    private OptionsPickerView pvCustomOptions;
    /**
     * A list copy of NAMES[kind] for the picker, whose indexes match the rows and the factors.
     */
    private ArrayList<String> nameItem;
    /**
     * Index into TITLES, NAMES and FACTORS.
     */
    private int kind;
    /**
     * Index of the source unit in NAMES[kind].
     */
    private int from = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_convert);
        // If the extra is missing, the kind defaults to 0, which is length.
        kind = getIntent().getIntExtra("UnitType", 0);
        ((TextView) findViewById(R.id.tilie)).setText(TITLES[kind]);
        unitName = findViewById(R.id.unit_name);
        inputValue = findViewById(R.id.input_value);
        unitList = findViewById(R.id.unit_list);
        findViewById(R.id.back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.unit_ll).setOnClickListener(this::onViewClicked);
        nameItem = new ArrayList<>(Arrays.asList(NAMES[kind]));
        // One row per unit, in the order of NAMES[kind].
        for (String name : NAMES[kind]) {
            // Inflated against the list so the layout params apply, but not attached yet, since
            // the next line adds it.
            View row = LayoutInflater.from(this).inflate(R.layout.item_unit_convert, unitList, false);
            ((TextView) row.findViewById(R.id.item_name)).setText(name);
            unitList.addView(row);
        }
        // from starts at 0, the first unit of the kind.
        unitName.setText(NAMES[kind][from]);
        initCustomOptionPicker();
        inputValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes on every keystroke. It relies on the rows and from being set up
                // earlier in onCreate.
                calculate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the chosen index in nameItem, which is also the unit's index in
                // NAMES[kind].
                from = options1;
                unitName.setText(nameItem.get(options1));
                calculate();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = v.findViewById(R.id.iv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel choice to onOptionsSelect.
                                // Cancel only dismisses, so from stays unchanged.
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
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();

        // This is a single-level picker, so options2 and options3 go unused.
        pvCustomOptions.setPicker(nameItem);
    }

    public void onViewClicked(View view) {
        closeKeyWord();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.unit_ll:
                pvCustomOptions.show();
                break;
        }
    }

    /**
     * Fills every row from the typed amount. Empty or partial text (e.g. "-") blanks the figures.
     */
    private void calculate() {
        // Stays null when the text can't be parsed, and that blanks every row.
        BigDecimal value = null;
        try {
            // BigDecimal throws NumberFormatException for "", "-" and ".", but it accepts
            // exponents such as "1e3".
            value = new BigDecimal(inputValue.getText().toString());
        } catch (NumberFormatException e) {
            // no figures
        }
        // Row i shows unit i of NAMES[kind], in the order the rows were built in onCreate.
        for (int i = 0; i < unitList.getChildCount(); i++) {
            TextView count = unitList.getChildAt(i).findViewById(R.id.item_count);
            // Rounded to 10 decimals without trailing zeros, e.g. 1000 and 373.15.
            count.setText(value == null ? "" : convert(value, from, i).setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
    }

    /**
     * Non-temperature kinds compute value × factor[from] ÷ factor[to]; for example, 2 英里 to 米 is 2
     * × 1609.344 ÷ 1 = 3218.688.
     */
    private BigDecimal convert(BigDecimal value, int from, int to) {
        if (FACTORS[kind] == null) {
            return fromCelsius(toCelsius(value, from), to);
        }
        // Only the division is rounded, to 34 digits. For example, 1 米 to 英尺 is 1 ÷ 0.3048 =
        // 3.28083989501…, which calculate shows as 3.280839895.
        return value.multiply(new BigDecimal(FACTORS[kind][from])).divide(new BigDecimal(FACTORS[kind][to]), MC);
    }

    // Temperature units by index: 0 摄氏度, 1 华氏度 (°F = °C × 9 / 5 + 32), 2 开尔文 (K = °C + 273.15).
    private static BigDecimal toCelsius(BigDecimal v, int unit) {
        switch (unit) {
            case 1:
                // For example, 212 °F gives (212 − 32) × 5 ÷ 9 = 100 °C.
                return v.subtract(BigDecimal.valueOf(32)).multiply(BigDecimal.valueOf(5)).divide(BigDecimal.valueOf(9), MC);
            case 2:
                return v.subtract(KELVIN);
            default:
                return v;
        }
    }

    private static BigDecimal fromCelsius(BigDecimal c, int unit) {
        switch (unit) {
            case 1:
                // For example, 100 °C gives 100 × 9 ÷ 5 + 32 = 212 °F.
                return c.multiply(BigDecimal.valueOf(9)).divide(BigDecimal.valueOf(5), MC).add(BigDecimal.valueOf(32));
            case 2:
                // For example, 100 °C gives 100 + 273.15 = 373.15 K.
                return c.add(KELVIN);
            default:
                return c;
        }
    }
}
