/*
 * Pre-launch hook that runs MixinExtrasBootstrap.init before the regular mod initializers.
 */
package com.dorteza.animorphs;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import net.fabricmc.loader.api.entrypoint.PreLaunchEntrypoint;

public class AnimorphsPreLaunch implements PreLaunchEntrypoint {
    @Override
    public void onPreLaunch() {
        MixinExtrasBootstrap.init();
    }
}
