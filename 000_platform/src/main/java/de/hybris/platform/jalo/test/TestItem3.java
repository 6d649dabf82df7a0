package de.hybris.platform.jalo.test;

/**
 * The jalo item of the type TestItemType3; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class TestItem3 extends TestItem
{
	// no members of its own
}
