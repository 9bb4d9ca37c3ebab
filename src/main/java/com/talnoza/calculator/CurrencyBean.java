package com.talnoza.calculator;

/**
 * One currency in the exchange picker: list index, code (e.g. USD), Chinese name and flag image.
 */
public class CurrencyBean {
    private int id;
    private String abbreviation;
    private String fullName;
    private int cover;

    public void setId(int id) {
        this.id = id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }
}
