/*
 * Builds and signs a JWT from a header map and a claims map. HeaderBuilder gathers header entries
 * into an immutable map, ClaimsBuilder fills a mutable HashMap, and IdTokenBuilder carries both
 * into build(). The IdTokenHelper constructor serializes the claims to JSON once with Jackson, and
 * encodeAndSign later passes that fixed JSON, the signer and the current headers to
 * JwtHelper.encode. Claims are frozen at build time, but headers can still be swapped through
 * setHeaders before signing.
 */
package de.hybris.platform.oauth2.jwt.util;

import com.google.common.collect.ImmutableMap;

import de.hybris.platform.oauth2.jwt.exceptions.JwtException;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.security.jwt.Jwt;
import org.springframework.security.jwt.JwtHelper;
import org.springframework.security.jwt.crypto.sign.Signer;

/**
 * IdTokenHelper is responsible for encoding and signing JWT token with header, claims and signer's key
 * IdTokenBuilder creates IdTokenHelper using objects with headers and claims - created by HeaderBuilder and ClaimsBuilder
 *
 */
public class IdTokenHelper
{
    private final Map<String, Object> claims;
    private Map<String, String> headers;
    /**
     * Computed only in the constructor, so changes made to the claims map after build() never
     * reach the signed token.
     */
    private final String claimsString;

    public void setHeaders(final Map<String, String> headers) {
        this.headers = headers;
    }

    private IdTokenHelper(final IdTokenBuilder builder) throws JwtException
    {
        this.headers = builder.getHeaders();
        this.claims = builder.getClaims();
        // Must follow the claims assignment because buildClaims reads this.claims; a serialization
        // failure reaches the caller of build() as a JwtException.
        this.claimsString = buildClaims();

    }

    private final String buildClaims() throws JwtException
    {
        final ObjectMapper mapperObj = new ObjectMapper();
        String jsonResp = null;
        try
        {
            jsonResp = mapperObj.writeValueAsString(claims);
        }
        catch (final IOException e)
        {
            throw new JwtException("Problem with JWT generation", e);
        }
        return jsonResp;
    }

    public final Jwt encodeAndSign(final Signer signer)
    {
        // Each call signs again, reusing the same claims JSON with whatever header map is current
        // at that moment.
        return JwtHelper.encode(claimsString, signer, this.headers);
    }


    /**
     * IdTokenBuilder prepares IdTokenHelper object required to encode and sign JWT token with header, claims and signers's key
     */
    public static class IdTokenBuilder
    {
        private final Map<String, Object> claims;
        private final Map<String, String> headers;

        public IdTokenBuilder(Map<String, String> headers, Map<String, Object> claims) {
            this.claims = claims;
            this.headers = headers;
        }

        public IdTokenHelper build() throws JwtException
        {
            return new IdTokenHelper(this);
        }

        public Map<String, Object> getClaims()
        {
            return this.claims;
        }

        public Map<String, String> getHeaders()
        {
            return this.headers;
        }
    }


    /**
     * HeaderBuilder builds map of headers of JWT
     */
    public static class HeaderBuilder
    {
        public final static String ALG_RS256 = "RS256";

        private static final String HEADER_ALG = "alg";
        private static final String HEADER_KID = "kid";

        /**
         * Guava's ImmutableMap.Builder rejects duplicate keys when the map is built, so calling
         * alg twice, or addHeader("alg", ...) after alg, makes getHeaders throw.
         */
        private final ImmutableMap.Builder<String, String> headersBuilder = new ImmutableMap.Builder<>();

        public HeaderBuilder alg(final String alg)
        {
            // A null or empty value adds nothing, so the header is left out entirely rather than
            // written as empty.
            if (StringUtils.isNotEmpty(alg))
            {
                headersBuilder.put(HEADER_ALG, alg);
            }
            return this;
        }

        public HeaderBuilder kid(final String kid)
        {
            if (StringUtils.isNotEmpty(kid))
            {
                headersBuilder.put(HEADER_KID, kid);
            }
            return this;
        }

        public HeaderBuilder addHeader(final String key, final String value)
        {
            if (StringUtils.isNotEmpty(key) && StringUtils.isNotEmpty(value))
            {
                headersBuilder.put(key, value);
            }
            return this;
        }

        public Map<String, String> getHeaders()
        {
            // Builds a new immutable map from every entry added so far, which is where a duplicate
            // key fails.
            return headersBuilder.build();
        }
    }

    /**
     * ClaimsBuilder prepares map of claims of JWT
     */
    public static class ClaimsBuilder
    {
        public final static String CLAIMS_SCOPE_NAME = "scope";
        private static final String CLAIMS_ISS = "iss";
        private static final String CLAIMS_SUB = "sub";
        private static final String CLAIMS_NONCE = "nonce";
        private static final String CLAIMS_STATE = "state";
        private static final String CLAIMS_IAT = "iat";
        private static final String CLAIMS_EXP = "exp";

        /**
         * Unlike the header builder, later puts under an existing key silently overwrite the
         * earlier value.
         */
        private final Map<String, Object> claims = new HashMap<>();

        public ClaimsBuilder iss(final String iss)
        {
            if (StringUtils.isNotEmpty(iss))
            {
                claims.put(CLAIMS_ISS, iss);
            }
            return this;
        }

        public ClaimsBuilder sub(final String sub)
        {
            if (StringUtils.isNotEmpty(sub))
            {
                claims.put(CLAIMS_SUB, sub);
            }
            return this;
        }

        public ClaimsBuilder nonce(final String nonce)
        {
            if (StringUtils.isNotEmpty(nonce))
            {
                claims.put(CLAIMS_NONCE, nonce);
            }
            return this;
        }

        public ClaimsBuilder state(final String state)
        {
            if (StringUtils.isNotEmpty(state))
            {
                claims.put(CLAIMS_STATE, state);
            }
            return this;
        }

        public ClaimsBuilder setScopes(final String name, final List<String> scopes)
        {
            // Replaces any value already stored under name; an empty name or an empty or null list
            // leaves the previous value untouched.
            if (StringUtils.isNotEmpty(name) && CollectionUtils.isNotEmpty(scopes))
            {
                claims.put(name, scopes);
            }
            return this;
        }

        public ClaimsBuilder addScopes(final String name, final List<String> scopes)
        {
            if (StringUtils.isNotEmpty(name) && CollectionUtils.isNotEmpty(scopes))
            {
                // An existing List value is extended in place, so the list object passed to an
                // earlier setScopes or addScopes call must support addAll. For example,
                // setScopes("scope", [openid]) followed by addScopes("scope", [email]) gives
                // [openid, email]; if the stored value is not a List, it is replaced instead.
                if(claims.containsKey(name) && claims.get(name) instanceof List) {
                    final List<String> scopesOriginal = (List<String>)claims.get(name);
                    scopesOriginal.addAll(scopes);
                    claims.put(name, scopesOriginal);
                }
                else {
                    claims.put(name, scopes);
                }
            }
            return this;
        }

        public ClaimsBuilder iat()
        {
            // Epoch seconds, with the milliseconds dropped by integer division: 1,700,000,000,500
            // ms becomes 1,700,000,000.
            claims.put(CLAIMS_IAT, new Date().getTime() / 1000);
            return this;
        }

        public ClaimsBuilder exp(final int seconds)
        {
            // seconds * 1000L is long arithmetic, so large values do not wrap. For exp(3600) at
            // 1,700,000,000,500 ms the result is 1,700,003,600.
            claims.put(CLAIMS_EXP, new Date(new Date().getTime() + seconds * 1000L).getTime() / 1000);
            return this;
        }

        public ClaimsBuilder addClaim(final String key, final Object value)
        {
            // A null value or an empty key is ignored; an existing key gets the new value.
            if (StringUtils.isNotEmpty(key) && value != null)
            {
                claims.put(key, value);
            }
            return this;
        }

        public Map<String, Object> getClaims()
        {
            // Returns the live map itself, so builder calls made after it is handed to
            // IdTokenBuilder still change the claims until build() serializes them.
            return claims;
        }
    }


}
