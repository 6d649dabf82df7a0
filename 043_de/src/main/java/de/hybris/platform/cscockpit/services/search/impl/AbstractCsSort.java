/*
 * A sort option identified only by its code: equals and hashCode both use the code, so two
 * instances of different subclasses with the same code are equal.
 */
package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.cscockpit.services.search.CsSort;

public abstract class AbstractCsSort implements CsSort {
	/**
	 * Must not be null, because equals and hashCode dereference it.
	 */
	private final String code;

	protected AbstractCsSort(final String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public boolean equals(final Object other) {
		if ((this != other) && !((other instanceof AbstractCsSort) && code.equals(((AbstractCsSort) other).code))) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return code.hashCode();
	}
}
