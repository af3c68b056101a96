/*
 * Checks how a version list assigns channels. A version before any "#X:" header is UNSUPPORTED, a
 * "#X:" header with an unknown name keeps the earlier channel, other "#" lines are skipped, and a
 * version not listed at all is UNSUPPORTED.
 */
package com.peltedex.itemlocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peltedex.itemlocks.util.ILVersion;
import com.peltedex.itemlocks.util.ILVersionMode;
import com.peltedex.itemlocks.util.Version;

import java.util.List;

import org.junit.jupiter.api.Test;

class ILVersionTest {

    @Test
    void headersGiveEachVersionItsChannel() {
        ILVersion.parseVersionsFromILVersionFormat("1.0\n#X: stable\n1.3\n#X: unknown\n1.4\n# note\n#X: deprecated\n1.1\nbeta\n");
        assertEquals(List.of(ILVersionMode.UNSUPPORTED, ILVersionMode.STABLE, ILVersionMode.STABLE, ILVersionMode.DEPRECATED, ILVersionMode.UNSUPPORTED),
                List.of("1.0", "1.3", "1.4", "1.1", "1.2").stream().map(version -> ILVersion.getModeFromVersion(new Version(version))).toList());
    }
}
