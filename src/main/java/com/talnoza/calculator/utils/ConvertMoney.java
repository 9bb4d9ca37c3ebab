/*
 * Spells a yuan amount in the capital numerals used on financial documents. The amount is rounded
 * to whole fen and split into yuan, jiao and fen. Yuan digits are read from the highest, each
 * followed by its unit within a group of four and, after any group holding a digit, its group
 * word. Jiao and fen follow, or 整 when both are zero.
 */
package com.talnoza.calculator.utils;

/**
 * 人民币金额转大写, e.g. 1001 → 壹仟零壹元整.
 */
public class ConvertMoney {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿", "亿亿"};

    public static String convert(double money) {
        // 1.05 × 100 rounds to 105 fen, so yuan is 1, jiao 0 and cent 5, read as 壹元零伍分.
        long fen = Math.round(money * 100);
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        StringBuilder sb = new StringBuilder();
        // Digits from the highest; a run of zeros before a digit is read as one 零
        boolean zero = false;
        for (int i = String.valueOf(yuan).length() - 1; i >= 0; i--) {
            long power = (long) Math.pow(10, i);
            int digit = (int) (yuan / power % 10);
            if (digit == 0) {
                zero = true;
            } else {
                // sb.length() > 0 keeps zeros before the first digit silent. For 1001, 壹仟 comes
                // first, and one 零 then stands for both zeros before 壹.
                if (zero && sb.length() > 0) {
                    sb.append(DIGITS[0]);
                }
                zero = false;
                sb.append(DIGITS[digit]).append(UNITS[i % 4]);
            }
            // 万/亿 after a section that has a digit
            if (i % 4 == 0 && yuan / power % 10000 != 0) {
                sb.append(SECTIONS[i / 4]);
            }
        }
        if (yuan > 0) {
            sb.append("元");
        }
        if (jiao == 0 && cent == 0) {
            return (yuan > 0 ? sb.toString() : DIGITS[0] + "元") + "整";
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append(DIGITS[0]);
        }
        if (cent > 0) {
            sb.append(DIGITS[cent]).append("分");
        }
        return sb.toString();
    }
}
