/*
 * Plain bean holding one private Date value, reached only through its getter and setter.
 */
package de.hybris.platform.validation.pojos;

import java.util.Date;

public class PojoOne
{
	private Date pojoOnePrivate;

	public Date getPojoOnePrivate()
	{
		return pojoOnePrivate;
	}

	public void setPojoOnePrivate(final Date pojoOnePrivate)
	{
		this.pojoOnePrivate = pojoOnePrivate;
	}
}
