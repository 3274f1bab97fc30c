package l.net;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Test;

import l.common.Link;
import l.common.LinkModes;
import l.common.Stepper;
import l.core.Messages;
import l.token.Token;
import l.token.TokenCatalog;
import l.util.Clock;
import l.util.DurationFormatter;
import l.util.Timer;

public class RulesTest {
    @Test
    public void countdownShowsMinutesAndSecondsAndCatchesUpWholeSeconds() {
        // 605 seconds is 10 minutes and 5 seconds. Both parts are zero-padded to two digits.
        assertEquals("10:05", Timer.format(605));
        assertEquals("00:59", Timer.format(59));
        Timer timer = new Timer();
        Clock.nowMillis = 10000;
        timer.setSeconds(10);
        // 3.5 seconds have passed, so 3 whole seconds come off: 10 becomes 7. The half second is
        // not counted.
        Clock.nowMillis = 13500;
        timer.tick();
        assertEquals(7, timer.seconds);
    }

    @Test
    public void timeAgoIsAtLeastOneMinuteAndAWeekOrMoreIsOneText() {
        DurationFormatter ago = new DurationFormatter("", (byte) 0);
        // With no time passed, the text still reads one minute.
        Clock.nowMillis = ago.startMillis = 1000000;
        ago.format();
        assertEquals("1" + Messages.minuteSuffix, ago.result);
        // 7500 seconds is 2 hours and 5 minutes.
        ago.startMillis = Clock.nowMillis - 7500 * 1000L;
        ago.format();
        assertEquals("2 giờ 5 phút", ago.result);
        // Adding 8 days passes the one-week limit.
        Clock.nowMillis += 8 * 86400 * 1000L;
        ago.format();
        assertEquals(Messages.overWeekText, ago.result);
    }

    @Test
    public void aTokenNamesItsCatalogEntryWithAPercentOrPlainValueAndALabelOnlyTokenItsLabel() {
        // The byte of each catalog entry decides whether its value is shown with a percent sign,
        // as entry 1 shows.
        TokenCatalog.entries = new TokenCatalog[] { new TokenCatalog("Công", (byte) 0), new TokenCatalog("Chí mạng", (byte) 1) };
        assertEquals("Công 15", new Token(0, 15, (byte) 0, (byte) 0).describe());
        assertEquals("Chí mạng 7%", new Token(1, 7, (byte) 0, (byte) 0).describe());
        // A token built with a string shows only that string.
        assertEquals("Tên", new Token(0, "Tên", (byte) 0, (byte) 0).describe());
    }

    @Test
    public void longFramesRejectANegativeLengthAndAShortBody() {
        PacketCodec codec = new PacketCodec();
        // Four 0xFF bytes read as a length of -1, which must raise IOException.
        codec.input = new DataInputStream(new ByteArrayInputStream(new byte[] { -1, -1, -1, -1 }));
        try {
            PacketCodec.wrap(codec, (byte) 76);
            fail();
        } catch (IOException expected) {
        }
        // The length declares 5 body bytes, but only 1 follows.
        codec.input = new DataInputStream(new ByteArrayInputStream(new byte[] { 0, 0, 0, 5, 1 }));
        try {
            PacketCodec.wrap(codec, (byte) 76);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void step103MovesInStateFiveToZeroForMinusOneAndARunStepperLinksAsFollow() {
        // Step 103 with target -1 creates an INITIAL link, which advancing sets to position 0 and
        // state 5.
        Stepper first = new Stepper((short) 1, (short) -1, "a", (byte) 103);
        Link initial = first.create((byte) 0);
        assertEquals(LinkModes.INITIAL, initial.mode);
        first.advance(initial, 7, 8, 9);
        assertEquals(0, initial.position);
        assertEquals(5, initial.state);
        Stepper stepper = new Stepper((short) 1, (short) 4, "b", (byte) 7);
        // A counter of 1 makes create give a FOLLOW link. Advancing that link moves it to target 4
        // in state 0.
        stepper.counter = 1;
        Link link = stepper.create((byte) 0);
        assertEquals(LinkModes.FOLLOW, link.mode);
        stepper.advance(link, 1, 2, 3);
        assertEquals(4, link.position);
        assertEquals(0, link.state);
    }
}
