// Stand-in for Minecraft's Tameable (class_6025): an owner by UUID.
package net.minecraft;

import java.util.UUID;

public interface class_6025 {
    UUID method_6139();

    class_1309 method_35057();
}
