/*
 * Declares a final class in the slots package with no fields or methods.
 */
package app.slots;

public final class Support
{
    
}
