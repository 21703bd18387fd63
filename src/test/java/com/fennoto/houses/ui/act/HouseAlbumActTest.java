/*
 * Opens the album for building b01 on its second tab and checks each tab's label with its photo
 * count. It then taps a photo into the preview and taps the preview closed. A second test adds an
 * album page built straight from a model and checks that it lists the given photos.
 */
package com.fennoto.houses.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennoto.common.model.HouseAlbumModel;
import com.fennoto.common.ui.act.PreviewPictureAct;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.houses.R;
import com.fennoto.houses.ui.fmt.HouseAlbumFmt;

import org.junit.Test;

import java.util.Arrays;
import java.util.stream.IntStream;

/**
 * The album opens on the asked tab of the building's photo groups; a photo opens the preview
 * pager on it, and a tap closes the preview.
 */
public class HouseAlbumActTest extends AppTest {

    /** The page the pager shows. */
    private static View shown(ViewPager pager) {
        // ViewPager keeps neighbouring pages as children too, so the shown page is the child whose
        // left edge sits at the current scroll offset; get throws if no child does.
        return IntStream.range(0, pager.getChildCount()).mapToObj(pager::getChildAt)
                .filter(page -> page.getLeft() == pager.getScrollX()).findFirst().get();
    }

    @Test
    public void opensOnTheHouseTypesTabAndPreviewsTheTappedPhoto() {
        HouseAlbumAct.show("b01", 1);
        HouseAlbumAct album = Host.next();
        ViewPager pages = album.findViewById(R.id.vp_album);
        // The adapter is set only once the album data has loaded.
        assertTrue(Host.waitFor(() -> pages.getAdapter() != null));

        assertEquals(Arrays.asList("鸟瞰图(1)", "户型图(2)", "样板间(2)", "配套图(1)", "效果图(1)", "实景图(1)", "广告图(1)", "不利因素(0)"),
                Host.texts(album.findViewById(R.id.slid_tab)));
        assertEquals(1, pages.getCurrentItem());
        RecyclerView grid = shown(pages).findViewById(R.id.recycler_content);
        // The grid's second photo must be bound before it can be clicked.
        assertTrue(Host.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        PreviewPictureAct preview = Host.next();
        ViewPager photos = preview.findViewById(R.id.pager);
        // The preview holds the tapped group's two photos and opens on the tapped one, index 1.
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals(1, photos.getCurrentItem());
        shown(photos).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void theAlbumPageShowsThePhotosOfTheGroupItIsGiven() {
        HouseAlbumAct.show("b01", 1);
        HouseAlbumAct album = Host.next();
        HouseAlbumModel plans = new HouseAlbumModel();
        plans.setPhotoUrlList(Arrays.asList("files/album-plan1.png", "files/album-plan2.png"));
        HouseAlbumFmt page = HouseAlbumFmt.newInstance(plans);

        // commitNow attaches the page at once, so its view and list exist on the next line.
        album.getSupportFragmentManager().beginTransaction().add(page, "plans").commitNow();

        assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.recycler_content)).getAdapter().getItemCount());
    }
}
