/*
 * Builds the home screen: a button that opens the Web Sport Score activity, and a ViewPager whose
 * two pages are the upcoming matches and then the results.
 */
package com.cyrovel.fastcrickguruline.Ardhabindudhara_Activities_AA;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cyrovel.fastcrickguruline.R;
import com.cyrovel.fastcrickguruline.Yoganidra_WebSportScore_YY.Yoganidra_MainActivity_YY;

import app.fragment.MatchLoader;
import app.fragment.MatchResultFragment;
import app.ui.adapter.TabPagerAdapter;

/**
 * The home screen: the Web Sport Score button and the upcoming matches and results pages.
 */
public class Ardhabindudhara_MultiHomeActivity_AA extends AppCompatActivity {
    public ViewPager viewPager;
    public TabPagerAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ardhabindudhara_activity_multi_home);
        findViewById(R.id.btnWebSportScore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Ardhabindudhara_MultiHomeActivity_AA.this, Yoganidra_MainActivity_YY.class));
            }
        });
        // fragments and pageTitles are filled in step, each page followed by its tab title, so the
        // two stay in the same order.
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new MatchLoader());
        adapter.pageTitles.add("Upcoming");
        adapter.fragments.add(new MatchResultFragment());
        adapter.pageTitles.add("Results");
        viewPager = findViewById(R.id.viewPager);
        // The pager gets the adapter only after both pages and both titles are in it.
        viewPager.setAdapter(adapter);
    }
}
