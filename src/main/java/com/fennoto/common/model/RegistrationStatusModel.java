/*
 * Holds nine int figures about houses and people, split into "has house" and "no house" groups,
 * with totals, percents and an overall probability. Every field is a primitive int with a plain
 * getter and setter, so each one reads 0 until set. The class derives nothing and does not check
 * that the parts agree with the totals.
 */
package com.fennoto.common.model;

public class RegistrationStatusModel {

    private int TotalHouseCount;
    private int TotalPeopleCount;
    private int HasHouseNumber;
    private int NoHouseNumber;
    private int HasHousePeople;
    private int NoHousePeople;
    /**
     * Whole-number ints. Nothing here computes them from the counts, so a value such as 33 for one
     * of three houses must be supplied already rounded.
     */
    private int HasHousePercent;
    private int NoHousePercent;
    /**
     * Also an int, so any fractional probability must be scaled or rounded before it is stored.
     */
    private int AllProbability;

    public int getTotalHouseCount() {
        return TotalHouseCount;
    }

    public void setTotalHouseCount(int TotalHouseCount) {
        this.TotalHouseCount = TotalHouseCount;
    }

    public int getTotalPeopleCount() {
        return TotalPeopleCount;
    }

    public void setTotalPeopleCount(int TotalPeopleCount) {
        this.TotalPeopleCount = TotalPeopleCount;
    }

    public int getHasHouseNumber() {
        return HasHouseNumber;
    }

    public void setHasHouseNumber(int HasHouseNumber) {
        this.HasHouseNumber = HasHouseNumber;
    }

    public int getNoHouseNumber() {
        return NoHouseNumber;
    }

    public void setNoHouseNumber(int NoHouseNumber) {
        this.NoHouseNumber = NoHouseNumber;
    }

    public int getHasHousePeople() {
        return HasHousePeople;
    }

    public void setHasHousePeople(int HasHousePeople) {
        this.HasHousePeople = HasHousePeople;
    }

    public int getNoHousePeople() {
        return NoHousePeople;
    }

    public void setNoHousePeople(int NoHousePeople) {
        this.NoHousePeople = NoHousePeople;
    }

    public int getHasHousePercent() {
        return HasHousePercent;
    }

    public void setHasHousePercent(int HasHousePercent) {
        this.HasHousePercent = HasHousePercent;
    }

    public int getNoHousePercent() {
        return NoHousePercent;
    }

    public void setNoHousePercent(int NoHousePercent) {
        this.NoHousePercent = NoHousePercent;
    }

    public int getAllProbability() {
        return AllProbability;
    }

    public void setAllProbability(int AllProbability) {
        this.AllProbability = AllProbability;
    }
}
