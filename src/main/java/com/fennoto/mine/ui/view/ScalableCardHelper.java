package com.fennoto.mine.ui.view;

/**
 * Holds the page-change callback of a card pager; only the callback is in use.
 */
public class ScalableCardHelper {

    public interface OnPageChangeListener {
        /**
         * position is the index of the newly selected card.
         */
        void onPageSelected(int position);
    }
}
