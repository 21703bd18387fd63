package com.fennoto.houses.ui.view;

/**
 * Vertical list of section cards: the gap below every item that HouseItemDecoration gives.
 */
public class SpacesItemDecoration extends HouseItemDecoration {

    /**
     * space is passed unchanged to HouseItemDecoration.
     */
    public SpacesItemDecoration(int space) {
        super(space);
    }
}
