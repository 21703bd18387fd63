package com.fennoto.home.view;

/**
 * Vertical list: the gap below every item that HouseItemDecoration gives.
 */
public class SpacesItemDecoration extends HouseItemDecoration {

    /**
     * space is passed unchanged to HouseItemDecoration.
     */
    public SpacesItemDecoration(int space) {
        super(space);
    }
}
