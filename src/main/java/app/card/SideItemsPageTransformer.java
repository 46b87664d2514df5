package app.card;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

public final class SideItemsPageTransformer implements ViewPager2.PageTransformer {
    public final int peekSize;
    public final int pageSpacing;
    public final ViewPager2 pager;

    public SideItemsPageTransformer(int peekSize, int pageSpacing, ViewPager2 viewPager2) {
        this.peekSize = peekSize;
        this.pageSpacing = pageSpacing;
        this.pager = viewPager2;
    }

    @Override
    public final void transformPage(View view, float position) {
        ViewPager2 this_setShowSideItems = this.pager;
        // Pulls each page back toward the centre so its neighbours show at the edges. With
        // peekSize 40 and pageSpacing 20, the page at position 1 moves by -100 px.
        float offset = position * -(this.peekSize * 2 + this.pageSpacing);
        if (this_setShowSideItems.getOrientation() != 0) {
            view.setTranslationY(offset);
        } else if (ViewCompat.getLayoutDirection(this_setShowSideItems) == 1) {
            view.setTranslationX(-offset);
        } else {
            view.setTranslationX(offset);
        }
    }
}
