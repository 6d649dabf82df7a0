/*
 * Integration test that builds a fresh YHacExtController before each test, clears it afterward,
 * and checks that sayHello returns a non-null, non-empty string.
 */
package de.hybris.platform.hac.controller;

import de.hybris.bootstrap.annotations.IntegrationTest;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

@IntegrationTest
public class YHacExtControllerTest {
    protected YHacExtController cut;

    @Before
    public void setup() {
        cut = new YHacExtController();
    }

    @After
    public void teardown() {
        cut = null;
    }

    @Test
    public void testSayHello() {
        String helloText = cut.sayHello();
        Assert.assertNotNull(helloText);
        // The length check rejects an empty string, which assertNotNull alone would accept.
        Assert.assertNotEquals(0, helloText.length());
    }
}
