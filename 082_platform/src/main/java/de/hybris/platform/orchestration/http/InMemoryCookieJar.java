/*
 * Keeps the cookies an OkHttp client receives in a list created on the first save. A new cookie
 * replaces any stored cookie with the same name, domain and path.
 */
package de.hybris.platform.orchestration.http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Memory storage of cookies.
 */
public class InMemoryCookieJar implements CookieJar {

	private List<Cookie> cookies;

	/**
	 * Returns null until saveFromResponse has run once.
	 */
	public List<Cookie> getCookies() {
		return cookies;
	}

	@Override
	public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		if (this.cookies == null) {
			this.cookies = new ArrayList<>();
		}
		for (Cookie cookie : cookies) {
			// For example, a new SESSION cookie for the same domain and path removes the old one
			// and is added at the end, while cookies with other names stay.
			this.cookies.removeIf(c -> c.name().equals(cookie.name()) && c.domain().equals(cookie.domain())
					&& c.path().equals(cookie.path()));
			this.cookies.add(cookie);
		}
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl url) {
		// The url is not consulted: every stored cookie is returned, and before any save a new
		// empty list.
		return cookies != null ? cookies : new ArrayList<>();
	}
}
