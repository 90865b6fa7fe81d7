// Stand-in for FML's event subscriber annotation.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
    String modid();

    net.neoforged.api.distmarker.Dist[] value();
}
