/*
 * Accepts a payload class only when it is exactly Info, Warn or the platform's Error payload.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.validation.payloads.Info;
import de.hybris.platform.validation.payloads.Warn;

import java.util.function.Predicate;

import javax.validation.Payload;

/**
 * Severity filter for Hybris-recognized severity levels.
 */
public class SeverityPayloadFilter implements Predicate<Class<? extends Payload>>
{
	@Override
	public boolean test(final Class<? extends Payload> payload)
	{
		// Exact class equality means subclasses of these payloads fail the test; Error is fully
		// qualified so it is not read as java.lang.Error.
		return payload.equals(Info.class) || payload.equals(Warn.class)
				|| payload.equals(de.hybris.platform.validation.payloads.Error.class);
	}
}
