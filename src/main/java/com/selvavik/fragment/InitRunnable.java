package com.selvavik.fragment;

import com.selvavik.utils.DataUtils;

class InitRunnable implements Runnable {

    final ApplyFragment applyFragment;

    InitRunnable(ApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    @Override
    public void run() {
        // Runs DataUtils.loadData with the fragment's activity, on whatever thread this runnable
        // is given to.
        DataUtils.loadData(applyFragment.activity);
    }
}
