package com.talnoza.calculator.view;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算历史: the evaluated lines, and the line being typed.
 */
public class History {
    public static class Entry {
        public String expression;
        public String result;

        Entry(String expression, String result) {
            this.expression = expression;
            this.result = result;
        }
    }

    public List<Entry> entries = new ArrayList<>();
    // The line being typed, kept while stepping through entries and across restarts
    String text = "";
    // Entry shown by onUp/onDown; entries.size() is the line being typed
    int pos;

    void enter(String expression, String result) {
        entries.add(new Entry(expression, result));
        pos = entries.size();
    }

    String move(int step, String current) {
        if (pos == entries.size()) {
            text = current;
        }
        pos = Math.max(0, Math.min(entries.size(), pos + step));
        return pos < entries.size() ? entries.get(pos).expression : text;
    }

    public void clear() {
        entries.clear();
        pos = 0;
    }
}
