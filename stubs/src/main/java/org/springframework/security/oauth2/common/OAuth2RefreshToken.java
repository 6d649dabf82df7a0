/*
 * Stand-in for spring-security-oauth2's OAuth2RefreshToken (org.springframework.security.oauth2:spring-security-oauth2,
 * which no registry serves): a refresh token, by its value.
 */
package org.springframework.security.oauth2.common;

/**
 * A refresh token of OAuth 2.
 */
public interface OAuth2RefreshToken
{
	String getValue();
}
