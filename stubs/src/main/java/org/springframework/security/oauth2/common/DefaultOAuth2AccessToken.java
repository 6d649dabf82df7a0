/*
 * Stand-in for spring-security-oauth2's DefaultOAuth2AccessToken (org.springframework.security.oauth2:
 * spring-security-oauth2, which no registry serves): the access token with the properties that the token's JSON and
 * XML bindings name.
 */
package org.springframework.security.oauth2.common;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


/**
 * An access token of OAuth 2: its value and type, its refresh token, when it expires, its scope and additional
 * information. The seconds it expires in are counted from its expiration, 0 when that has passed.
 */
public class DefaultOAuth2AccessToken
{
	private String value;
	private String tokenType = "bearer";
	private OAuth2RefreshToken refreshToken;
	private Date expiration;
	private Set<String> scope;
	private Map<String, Object> additionalInformation = Collections.emptyMap();

	/**
	 * For bindings that create the token before they set its value.
	 */
	protected DefaultOAuth2AccessToken()
	{
		this((String) null);
	}

	public DefaultOAuth2AccessToken(final String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(final String value)
	{
		this.value = value;
	}

	public String getTokenType()
	{
		return tokenType;
	}

	public void setTokenType(final String tokenType)
	{
		this.tokenType = tokenType;
	}

	public OAuth2RefreshToken getRefreshToken()
	{
		return refreshToken;
	}

	public void setRefreshToken(final OAuth2RefreshToken refreshToken)
	{
		this.refreshToken = refreshToken;
	}

	public Date getExpiration()
	{
		return expiration;
	}

	public void setExpiration(final Date expiration)
	{
		this.expiration = expiration;
	}

	public int getExpiresIn()
	{
		return expiration == null ? 0 : (int) Math.max(0, (expiration.getTime() - System.currentTimeMillis()) / 1000);
	}

	/**
	 * Sets the expiration to the seconds from now.
	 */
	public void setExpiresIn(final int seconds)
	{
		setExpiration(new Date(System.currentTimeMillis() + seconds * 1000L));
	}

	public Set<String> getScope()
	{
		return scope;
	}

	public void setScope(final Set<String> scope)
	{
		this.scope = scope;
	}

	public Map<String, Object> getAdditionalInformation()
	{
		return additionalInformation;
	}

	public void setAdditionalInformation(final Map<String, Object> additionalInformation)
	{
		this.additionalInformation = new LinkedHashMap<>(additionalInformation);
	}

	@Override
	public String toString()
	{
		return value;
	}
}
