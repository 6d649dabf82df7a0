/*
 * Converts a refresh token to and from its bare value string for MOXy; null maps to null in both
 * directions.
 */
package de.hybris.platform.soldatro.jaxb.adapters;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.springframework.security.oauth2.common.DefaultOAuth2RefreshToken;
import org.springframework.security.oauth2.common.OAuth2RefreshToken;

public class RefreshTokenAdapter extends XmlAdapter<String, OAuth2RefreshToken>
{
	@Override
	public String marshal(final OAuth2RefreshToken v)
	{
		if (v == null)
		{
			return null;
		}

		return v.getValue();
	}

	@Override
	public OAuth2RefreshToken unmarshal(final String v)
	{
		if (v == null)
		{
			return null;
		}
		// Unmarshalling rebuilds the token as a DefaultOAuth2RefreshToken that carries only the
		// value.
		return new DefaultOAuth2RefreshToken(v);
	}
}
