// Stand-in for Mojang's authlib GameProfile, written for this project.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID getId, String getName) {
}
