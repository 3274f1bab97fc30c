/*
 * Keeps a shared Processor in current, set at class load. When Registry's head and tail differ,
 * process writes Config.value, or a pending text, to Registry through a new Tokenizer kept in
 * Session.current; reset flushes Registry.
 */
package q.core;

import q.Static;
import q.tasks.BaseTask;

public final class Processor extends BaseTask implements Step {

  public static Processor current;

  static {
      Static.regClass(26);
      cinitclone();
  }

  public static void cinitclone() {
      // Each call replaces any earlier shared instance.
      current = new Processor();
  }

  public Processor() {
      new Buffer();
  }

  public final void process() {
      if (Registry.head != Registry.tail) {
          String str = Config.value;
          // A pending text longer than 10 characters is used instead, and consumed.
          if (Registry.pending != null
                  && Registry.pending.length() > 10) {
              str = Registry.pending;
              // Emptying pending drops its length to zero, so the same text is not chosen again on
              // the next call.
              Registry.pending = "";
          }
          Session.current = new Tokenizer(
                  Config.textMode, 46,
                  Registry.separator);
          Registry.write(str,
                  Session.current, true);
      }
  }

  public final void reset() {
      Registry.flush();
  }

}
