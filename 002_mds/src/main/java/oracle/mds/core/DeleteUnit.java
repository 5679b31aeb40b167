package oracle.mds.core;

/**
 * A group of deletions that stand or fall together in a session.
 */
public class DeleteUnit
{
}
