/*
 * Classifies HTTP user-agent strings and Accept headers as coming from desktop browsers, bots,
 * mobile devices, or clients that can show WML or XHTML. Desktop detection looks for known browser
 * tokens in the user agent and rules out those that also contain mobile tokens; crawler agents
 * without a mobile token always count as desktop. Mobile detection wraps the user agent in a mock
 * request and passes it to the injected DeviceResolver, but desktop detection takes priority. The
 * capability checks fall back to testing whether the user agent is one of a few placeholder
 * values.
 */
package de.hybris.platform.mobileservices.facade.impl;

import de.hybris.platform.mobileservices.facade.DetectionService;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.springframework.mobile.device.Device;
import org.springframework.mobile.device.DeviceResolver;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * Utility methods for detection of mobile devices
 * 
 */
public class DefaultDetectionService implements DetectionService
{
    /**
     * These user-agent values are treated as missing; they are the fallback answer for the
     * capability checks.
     */
    private static final List<String> EMPTY_USERAGENTS = Arrays.asList(new String[]
    { "-", "", " ", "\n", "\t", "\0" });

    /**
     * Resolves the device from a request carrying the user agent.
     */
    private DeviceResolver deviceResolver;

    public DefaultDetectionService()
    {

    }

    /**
     * setter for spring static configuration, default impl for device detection
     * 
     * @param deviceResolver
     *           the device resolver
     */
    public void setDeviceResolver(final DeviceResolver deviceResolver)
    {
        this.deviceResolver = deviceResolver;
    }

    protected DeviceResolver getDeviceResolver()
    {
        return this.deviceResolver;
    }

    @Override
    public String getBrand(final String userAgent)
    {
        throw new ie.omk.smpp.UnsupportedOperationException();
    }

    @Override
    public String getMobileScreenSize(final String userAgent)
    {
        throw new ie.omk.smpp.UnsupportedOperationException();
    }

    @Override
    public String getModel(final String userAgent)
    {
        throw new ie.omk.smpp.UnsupportedOperationException();
    }

    /**
     * A desktop agent is never reported as capable; any other agent is capable unless it is one of
     * the placeholder values.
     */
    @Override
    public boolean isiPhoneCapable(final String userAgent, final List<String> accepts)
    {
        if (isDesktop(userAgent))
        {
            return false;
        }
        return !EMPTY_USERAGENTS.contains(userAgent);
    }

    @Override
    public boolean isBot(final String userAgent)
    {
        // Matching is case-sensitive, so "Bot" and "BOT" are both listed, but a lowercase form
        // such as "bot/1.0" is only matched through entries like "spider".
        final String[] detect =
        { "Yahoo", "Twitt", "Chat", "Googlebot", "google.com/bot", "Mediapartners-Google", "msnbot", "Bot", "bot.html", "BOT",
                "spider" };
        // A missing or empty user agent is treated as a bot.
        if ((userAgent == null) || (userAgent.length() == 0))
        {
            return true;
        }
        for (final String name : detect)
        {
            if (userAgent.indexOf(name) >= 0)
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isDesktop(final String userAgent)
    {
        // An empty or null user agent is never treated as desktop.
        if (StringUtils.isEmpty(userAgent))
        {
            return false;
        }

        // Crawlers without a mobile token are counted as desktop before the browser tokens are
        // checked.
        if (nonMobileBot(userAgent))
        {
            return true;
        }
        final DesktopStrings[] testPositive =
                new DesktopStrings[]
                { DesktopStrings.MSIE, DesktopStrings.MOZILLA, DesktopStrings.SAFARI, DesktopStrings.CHROME,
                        DesktopStrings.GECKO, DesktopStrings.OPERA };
        for (final DesktopStrings test : testPositive)
        {
            // The match is case-insensitive. An agent counts as desktop once a browser token is
            // found and none of the mobile tokens appears; if a mobile token is present, the next
            // browser token is tried, but it meets the same negative check, so the method ends up
            // returning false.
            if (StringUtils.containsIgnoreCase(userAgent, test.getName()))
            {
                boolean isDesktop = true;
                for (final DesktopNegatives mobileToken : DesktopNegatives.values())
                {
                    if (StringUtils.containsIgnoreCase(userAgent, mobileToken.getName()))
                    {
                        isDesktop = false;
                        break;
                    }
                }
                if (isDesktop)
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isMobileDevice(final String userAgent)
    {
        // The resolver works on requests, so the user agent is wrapped in a mock request; when the
        // agent is null, the request has no User-Agent header at all.
        final MockHttpServletRequest request = new MockHttpServletRequest();
        if (userAgent != null)
        {
            request.addHeader("User-Agent", userAgent);
        }
        // The resolver is used here without a null check, so it must have been set through the
        // setter first.
        final Device device = deviceResolver.resolveDevice(request);
        // The desktop result overrides the resolver, so an agent that matches a desktop token is
        // never reported as mobile.
        if (isDesktop(userAgent))
        {
            return false;
        }
        // A device is mobile only if the resolver returned one and it is not classed as normal.
        return device == null ? false : !device.isNormal();
    }

    @Override
    public boolean isWmlCapable(final String useragent, final List<String> accepts)
    {
        if ((accepts != null) && (!accepts.isEmpty()))
        {
            for (final String entrant : accepts)
            {
                String content = entrant;
                // Lowercasing with the English locale keeps the comparison from being changed by
                // the default locale, for example Turkish rules for the letter i.
                content = content.toLowerCase(Locale.ENGLISH);
                if (content.indexOf("text/vnd.wap.wml") >= 0)
                {
                    // Any Accept entry that mentions WML is enough on its own; otherwise both
                    // branches fall back to the user-agent check.
                    return true;
                }
            }
            return !EMPTY_USERAGENTS.contains(useragent);
        }
        else
        {
            return !EMPTY_USERAGENTS.contains(useragent);
        }
    }

    @Override
    public boolean isXhtmlCapable(final String userAgent, final List<String> acceptHeaders)
    {
        // Only a positive XHTML match in the Accept headers decides the result; with no match, or
        // with no headers, the user-agent check decides.
        if (acceptHeaders != null && !acceptHeaders.isEmpty())
        {
            // If accept headers are present, check for an XHTML type
            if (isXhtmlCapableTestAccepts(acceptHeaders))
            {
                return true;
            }
        }
        // If no mobile type found, search for user agent
        return !EMPTY_USERAGENTS.contains(userAgent);
    }

    private boolean isXhtmlCapableTestAccepts(final List<String> acceptHeaders)
    {
        if ((acceptHeaders == null) || (acceptHeaders.isEmpty()))
        {
            return false;
        }

        for (final String ah : acceptHeaders)
        {
            String content = ah;
            content = content.toLowerCase(Locale.ENGLISH);
            // Both the generic and the WAP XHTML media types count as a match, found as substrings
            // of the lowercased header.
            if ((content.indexOf("application/xhtml+xml") >= 0) || (content.indexOf("application/vnd.wap.xhtml+xml") >= 0))
            {
                return true;
            }
        }

        return false;
    }

    private boolean nonMobileBot(final String userAgent)
    {
        if (StringUtils.isEmpty(userAgent))
        {
            return false;
        }
        // Opera together with Linux is counted as desktop, with no mobile-token exception.
        if (StringUtils.containsIgnoreCase(userAgent, DesktopStrings.OPERA.getName())
                && StringUtils.containsIgnoreCase(userAgent, DesktopStrings.LINUX.getName()))
        {
            return true;
        }
        // The Google, Yahoo and MSN crawler tokens count as desktop only when the agent lacks the
        // mobile token.
        if (StringUtils.containsIgnoreCase(userAgent, DesktopStrings.GOOGLEBOT.getName())
                && !StringUtils.containsIgnoreCase(userAgent, DesktopStrings.MOBILE.getName()))
        {
            return true;
        }
        if (StringUtils.containsIgnoreCase(userAgent, DesktopStrings.YAHOO.getName())
                && !StringUtils.containsIgnoreCase(userAgent, DesktopStrings.MOBILE.getName()))
        {
            return true;
        }
        if (StringUtils.containsIgnoreCase(userAgent, DesktopStrings.MSN.getName())
                && !StringUtils.containsIgnoreCase(userAgent, DesktopStrings.MOBILE.getName()))
        {
            return true;
        }
        return false;
    }
}
