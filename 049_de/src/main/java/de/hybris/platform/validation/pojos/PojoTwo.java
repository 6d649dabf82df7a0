/*
 * Extends the one-Date bean with a second private Date behind accessors, plus a public Date field
 * that has none.
 */
package de.hybris.platform.validation.pojos;

import java.util.Date;

public class PojoTwo extends PojoOne
{
	private Date pojoTwoPrivate;

	public Date pojoTwoPublic;

	public Date getPojoTwoPrivate()
	{
		return pojoTwoPrivate;
	}

	public void setPojoTwoPrivate(final Date pojoTwoPrivate)
	{
		this.pojoTwoPrivate = pojoTwoPrivate;
	}
}
