package l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Test;

import l.core.Messages;
import l.util.DurationFormatter;

public class RulesTest {
    @Test
    public void countdownShowsMinutesAndSecondsAndCatchesUpWholeSeconds() {
        assertEquals("10:05", Timer.format(605));
        assertEquals("00:59", Timer.format(59));
        Timer timer = new Timer();
        Clock.nowMillis = 10000;
        timer.setCursor(10);
        Clock.nowMillis = 13500;
        timer.tick();
        assertEquals(7, timer.cursor);
    }

    @Test
    public void timeAgoIsAtLeastOneMinuteAndAWeekOrMoreIsOneText() {
        DurationFormatter ago = new DurationFormatter("", (byte) 0);
        Clock.nowMillis = ago.startMillis = 1000000;
        ago.format();
        assertEquals("1" + Messages.minuteSuffix, ago.result);
        Clock.nowMillis += 8 * 86400 * 1000L;
        ago.format();
        assertEquals(Messages.overWeekText, ago.result);
    }

    @Test
    public void longFramesRejectANegativeLengthAndAShortBody() {
        PacketCodec codec = new PacketCodec();
        codec.input = new DataInputStream(new ByteArrayInputStream(new byte[] { -1, -1, -1, -1 }));
        try {
            PacketCodec.wrap(codec, (byte) 76);
            fail();
        } catch (IOException expected) {
        }
        codec.input = new DataInputStream(new ByteArrayInputStream(new byte[] { 0, 0, 0, 5, 1 }));
        try {
            PacketCodec.wrap(codec, (byte) 76);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void aStepperThatHasRunLinksAsFollowAndOtherStepsMoveInStateZero() {
        Stepper stepper = new Stepper((short) 1, (short) 4, "b", (byte) 7);
        stepper.counter = 1;
        Link link = stepper.create((byte) 0);
        assertEquals(LinkModes.FOLLOW, link.mode);
        stepper.advance(link, 1, 2, 3);
        assertEquals(4, link.position);
        assertEquals(0, link.state);
    }
}
