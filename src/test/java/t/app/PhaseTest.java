package t.app;

import static org.junit.Assert.*;

import org.junit.Test;

public class PhaseTest {
    @Test
    public void aSourceChangeShowsTheLabelOrALongPendingTextOnce() {
        Phase.instance.advance();
        assertNull(Source.notice);
        Source.current = 1;
        Source.text = "Tàu đã cập bến cảng mới";
        Phase.instance.advance();
        assertEquals("Tàu đã cập bến cảng mới", Source.notice);
        assertEquals("", Source.text);
        assertEquals(46, Holder.value.color);
        Source.current = 2;
        Phase.instance.advance();
        assertEquals(Labels.label, Source.notice);
        Phase.instance.reset();
        assertNull(Source.notice);
    }
}
