package de.hybris.platform.webservicescommons.oauth2.token;

import java.util.Collection;

import org.slf4j.LoggerFactory;

/**
 * The OAuthRevokeTokenService provides an interface for removing access tokens.
 */
public interface OAuthRevokeTokenService
{
	/**
	 * Remove a specific token from the store.
	 *
	 * @param extractTokenValue the token value
	 */
	boolean revokeAccessToken(String extractTokenValue);

	/**
	 * Removes (all) token(s) of the user. Tokens can be optionally preserved.
	 *
	 * @param userId           the userId who's tokens shall be removed
	 * @param tokensToPreserve tokens that shall not be deleted
	 */
	default void revokeUserAccessTokens(final String userId, final Collection<String> tokensToPreserve)
	{
		// Fallback for implementations that don't override this: it only logs a warning and
		// ignores both arguments, so no token is removed and a null userId fails silently here.
		LoggerFactory.getLogger(OAuthRevokeTokenService.class)
				.warn("No implementation provided. Tokens won't be revoked.");
	}

	/**
	 * Remove the refresh token.
	 *
	 * @param extractTokenValue the refresh token value.
	 */
	boolean revokeRefreshToken(String extractTokenValue);
}
