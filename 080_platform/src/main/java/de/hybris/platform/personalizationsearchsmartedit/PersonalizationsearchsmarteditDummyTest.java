/*
 * Defines one unit test whose empty body passes, since it asserts nothing.
 */
package de.hybris.platform.personalizationsearchsmartedit;

import de.hybris.bootstrap.annotations.UnitTest;

import org.junit.Test;

@UnitTest
public class PersonalizationsearchsmarteditDummyTest
{
	@Test
	public void Will_Pass_All_The_Time()
	{
	}
}
