/*
 * Stand-in for the tester library's tester.Main, which is outside code that no registry serves.
 * ClassRunner only loads this class.
 */
package tester;

public class Main {
}
