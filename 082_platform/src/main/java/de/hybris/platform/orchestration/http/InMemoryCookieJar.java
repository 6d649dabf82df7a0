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

	public List<Cookie> getCookies() {
		return cookies;
	}

	@Override
	public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		this.cookies = new ArrayList<>(cookies);
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl url) {
		return cookies != null ? cookies : new ArrayList<>();
	}
}
