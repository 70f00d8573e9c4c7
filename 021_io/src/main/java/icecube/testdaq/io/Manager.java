package icecube.testdaq.io;

/**
 * Base of the classes that hide from the user how the test-DAQ data files are found, opened and
 * moved through.
 */
abstract class Manager
{
}
