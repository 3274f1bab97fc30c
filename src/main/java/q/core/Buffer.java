package q.core;

/**
 * Made by Processor when it is created; carries no state of its own.
 */
public final class Buffer {
}
