/*
 * Hosts four page fragments in a ViewPager2 with swiping turned off, so the four icons are the
 * only way to change page, and each click moves the pager and swaps the icon images. initData
 * needs the views that initView finds. It reuses any page the fragment manager restored, and fills
 * listOfFrag before the adapter reads it. Background-style indexes arrive through EventBus and are
 * passed by hand to each of the four fragments.
 */
package com.bralarix.dakajun.controller.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bralarix.dakajun.R;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.controller.fragment.FourFragment;
import com.bralarix.dakajun.controller.fragment.OneFragment;
import com.bralarix.dakajun.controller.fragment.ThreeFragment;
import com.bralarix.dakajun.controller.fragment.TwoFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomepageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab icons; their order 0 to 3 matches the pager positions used in onClick and currentSelect.
     */
    private ImageView iv_one, iv_two, iv_three, iv_four;
    private ViewPager2 vp_content;
    private OneFragment oneFrag;
    private TwoFragment twoFrag;
    private ThreeFragment threeFrag;
    private FourFragment fourFrag;
    /**
     * Pager positions are indexes into this list, which the adapter reads; initData fills it once.
     */
    private List<Fragment> listOfFrag = new ArrayList<>();
    @Override
    public void initView() {
        vp_content = findViewById(R.id.vp_content);
        iv_one = findViewById(R.id.iv_one);
        iv_two = findViewById(R.id.iv_two);
        iv_three = findViewById(R.id.iv_three);
        iv_four = findViewById(R.id.iv_four);

        // Registered here and unregistered in onDestroy(), so events arrive only while this
        // activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        oneFrag = (OneFragment) restoredOr(0, new OneFragment());
        twoFrag = (TwoFragment) restoredOr(1, new TwoFragment());
        threeFrag = (ThreeFragment) restoredOr(2, new ThreeFragment());
        fourFrag = (FourFragment) restoredOr(3, new FourFragment());
        // The add order fixes each page's position, and it must match the position given to
        // restoredOr above, or a restored page would land in the wrong field.
        listOfFrag.add(oneFrag);
        listOfFrag.add(twoFrag);
        listOfFrag.add(threeFrag);
        listOfFrag.add(fourFrag);

        HomepageAdapter adapter = new HomepageAdapter(this);
        vp_content.setAdapter(adapter);
        // With swiping off, the page changes only through onClick, which keeps the pager and the
        // checked icon in step.
        vp_content.setUserInputEnabled(false);

        iv_one.setOnClickListener(this);
        iv_two.setOnClickListener(this);
        iv_three.setOnClickListener(this);
        iv_four.setOnClickListener(this);
    }

    /**
     * After a recreate the pager takes back the pages it had, tagged "f" + position, and calls
     * createFragment for none of them: the fields must point at those.
     */
    private Fragment restoredOr(int position, Fragment created) {
        Fragment page = getSupportFragmentManager().findFragmentByTag("f" + position);
        return page != null ? page : created;
    }

    @Override
    public void onClick(View v) {
        // Each branch moves the pager and then updates the icons; a view id that matches none of
        // them does nothing.
        if (v.getId() == R.id.iv_one) {
            vp_content.setCurrentItem(0);
            currentSelect(0);

        } else if (v.getId() == R.id.iv_two) {
            vp_content.setCurrentItem(1);
            currentSelect(1);

        } else if (v.getId() == R.id.iv_three) {
            vp_content.setCurrentItem(2);
            currentSelect(2);

        } else if (v.getId() == R.id.iv_four) {
            vp_content.setCurrentItem(3);
            currentSelect(3);
        }
    }

    @Override
    public int getResource() {
        return R.layout.activity_homepage;
    }

    /**
     * Gives the checked image to the icon whose position equals current and the unchecked one to
     * the rest. For example, current 2 checks only iv_three, and a value outside 0 to 3 leaves all
     * four unchecked.
     */
    private void currentSelect(int current) {
        iv_one.setImageResource(current == 0? R.mipmap.ic_one_check: R.mipmap.ic_one_uncheck);
        iv_two.setImageResource(current == 1? R.mipmap.ic_two_check: R.mipmap.ic_two_uncheck);
        iv_three.setImageResource(current == 2? R.mipmap.ic_three_check: R.mipmap.ic_three_uncheck);
        iv_four.setImageResource(current == 3? R.mipmap.ic_four_check: R.mipmap.ic_four_uncheck);
    }

    /**
     * Returns the pre-built instances instead of new ones, so the activity's fields point at the
     * fragments actually shown; initData picks up those a recreate brings back.
     */
    class HomepageAdapter extends FragmentStateAdapter {

        public HomepageAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // position runs from 0 to getItemCount() - 1, so it always indexes listOfFrag.
            return listOfFrag.get(position);
        }

        @Override
        public int getItemCount() {
            return listOfFrag.size();
        }
    }

    /**
     * Receives the int index that OneFragment and FourFragment post with the EVENT_CHANGE_BG tag
     * when their change button is pressed.
     */
    @Subscriber(tag = Constants.EVENT_CHANGE_BG)
    public void onMessage(int index) {
        changeBg(index);
    }

    /**
     * Sends the index to every page, including the one that posted it; the null checks cover an
     * event that arrives before initData has set the fields.
     */
    private void changeBg(int index) {
        if (oneFrag != null) {
            oneFrag.changeBg(index);
        }
        if (twoFrag != null) {
            twoFrag.changeBg(index);
        }
        if (threeFrag != null) {
            threeFrag.changeBg(index);
        }
        if (fourFrag != null) {
            fourFrag.changeBg(index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
