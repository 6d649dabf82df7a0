/*
 * Stand-in for spring-security-oauth2's DefaultOAuth2RefreshToken (org.springframework.security.oauth2:
 * spring-security-oauth2, which no registry serves): a refresh token that is its value.
 */
package org.springframework.security.oauth2.common;

import java.util.Objects;


/**
 * A refresh token of OAuth 2 holding its value; two are equal by value.
 */
public class DefaultOAuth2RefreshToken implements OAuth2RefreshToken
{
	private final String value;

	public DefaultOAuth2RefreshToken(final String value)
	{
		this.value = value;
	}

	@Override
	public String getValue()
	{
		return value;
	}

	@Override
	public boolean equals(final Object obj)
	{
		return obj instanceof DefaultOAuth2RefreshToken && Objects.equals(value, ((DefaultOAuth2RefreshToken) obj).value);
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(value);
	}

	@Override
	public String toString()
	{
		return value;
	}
}
