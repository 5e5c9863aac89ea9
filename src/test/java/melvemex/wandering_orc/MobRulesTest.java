/*
 * Checks shared mob rules using the crawler. Dodging refuses damage, shielding refuses only damage
 * from the front, and the "staying" tag sets staying and a stay block on the next tick. Follow
 * lead, variant and stay position must survive a save into NBT and a load into a new entity.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.entity.custom.MelvemexEntities;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.Optional;

import static org.junit.jupiter.api.Assertions.*;

class MobRulesTest {
    @Test
    void dodgingBlocksAllDamage() {
        class_3218 world = TestMod.world();
        CrawlerEntity crawler = TestMod.spawn(ModEntities.CRAWLER, world, 0.5, 0.5);
        crawler.setDodging(true);
        // method_5643 must return false and leave health untouched for 5 damage.
        assertFalse(crawler.method_5643(world.method_48963().method_48830(), 5));
        assertEquals(crawler.method_6063(), crawler.method_6032());
    }

    @Test
    void absoluteShieldingBlocksOnlyAttacksFromTheFront() {
        class_3218 world = TestMod.world();
        CrawlerEntity crawler = TestMod.spawn(ModEntities.CRAWLER, world, 0.5, 0.5);
        crawler.setAbsoluteShielding(true);
        // The crawler stands at z 0.5. The player at z 3.5 is treated as in front and the one at z
        // -2.5 as behind, and only the hit from behind may lower health.
        class_3222 front = TestMod.player(world, 0.5, 3.5);
        class_3222 behind = TestMod.player(world, 0.5, -2.5);
        assertFalse(crawler.method_5643(world.method_48963().method_48802(front), 4));
        assertEquals(crawler.method_6063(), crawler.method_6032());
        assertTrue(crawler.method_5643(world.method_48963().method_48802(behind), 4));
        assertTrue(crawler.method_6032() < crawler.method_6063());
    }

    @Test
    void stayingTagSetsStayingAndStayPosition() {
        class_3218 world = TestMod.world();
        CrawlerEntity crawler = TestMod.spawn(ModEntities.CRAWLER, world, 3.5, 4.5);
        // The tag takes effect only on the next tick. The stay block (3, 0, 4) is the block
        // containing the spawn point 3.5, 4.5 at height 0.
        crawler.method_5780("staying");
        TestMod.tick(world, 1);
        assertTrue(crawler.isStaying());
        assertEquals(Optional.of(new class_2338(3, 0, 4)), crawler.getStayPosition());
        crawler.method_5738("staying");
        TestMod.tick(world, 1);
        assertFalse(crawler.isStaying());
    }

    @Test
    void variantFollowLeadAndStayPositionSurviveSaveAndLoad() {
        class_3218 world = TestMod.world();
        CrawlerEntity crawler = TestMod.spawn(ModEntities.CRAWLER, world, 3.5, 4.5);
        crawler.method_5780("staying");
        crawler.setFollowLead(true);
        // Variant 2 is written straight into the tracked data and must come back after load.
        crawler.method_5841().method_12778(MelvemexEntities.VARIANT, 2);
        TestMod.tick(world, 1);
        class_2487 nbt = crawler.method_5647(new class_2487());

        CrawlerEntity loaded = ModEntities.CRAWLER.method_5883(world);
        loaded.method_5651(nbt);
        assertTrue(loaded.isFollowLead());
        assertEquals(2, loaded.method_5841().method_12789(MelvemexEntities.VARIANT));
        assertEquals(Optional.of(new class_2338(3, 0, 4)), loaded.getStayPosition());
    }
}
