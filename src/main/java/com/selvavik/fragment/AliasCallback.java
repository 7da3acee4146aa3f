/*
 * Push SDK tag and alias callback made with an ApplyFragment; gotResult ignores the response code,
 * alias and tags it receives.
 */
package com.selvavik.fragment;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasCallback implements TagAliasCallback {

    final ApplyFragment applyFragment;

    AliasCallback(ApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
    }
}
