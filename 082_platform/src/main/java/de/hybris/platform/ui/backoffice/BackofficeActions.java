/*
 * Static helpers for the Backoffice web UI, which runs on the ZK client framework.
 * logIntoBackofficeAsAdmin fills in the login form, polls checkIfZKisProcessing until ZK is idle
 * before submitting, and treats the Marketing tree node as proof of login. getJvmSessionID reads
 * the number after the last dot of the Backoffice session cookie. The walker uses that number as
 * the id of the cluster node serving the session.
 */
package de.hybris.platform.ui.backoffice;

import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.Cookie;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BackofficeActions
{
	private static final Logger logger = LoggerFactory.getLogger(BackofficeActions.class);

	/**
	 * Asks the ZK client runtime through JavaScript whether it still has requests in flight. The
	 * result starts as true, so any failure, such as the ZK object not existing yet, counts as
	 * busy.
	 */
	public static boolean checkIfZKisProcessing(final WebDriver driver)
	{
		boolean processing = true;
		try
		{
			final JavascriptExecutor js = (JavascriptExecutor) driver;
			processing = (boolean) js.executeScript("return zAu.processing() ? true : false;");
			logger.info("ZK status " + processing);

		}
		catch (final RuntimeException e)
		{
			// ZK not reachable yet, treat it as still processing
		}
		return processing;
	}

	/**
	 * Example: a JSESSIONID cookie under a /backoffice path with value "ABC.3" gives lastIndexOf
	 * 3, substring "3", and result 3. With no dot, lastIndexOf is -1 and the whole value is
	 * parsed. If no matching cookie exists, a RuntimeException is thrown.
	 */
	public static int getJvmSessionID(final WebDriver driver)
	{
		final Set<Cookie> allCookies = driver.manage().getCookies();
		for (final Cookie cookie : allCookies)
		{
			cookie.getValue();
			if (cookie.getPath().contains("/backoffice") && cookie.getName().equals("JSESSIONID"))
			{
				final int i = cookie.getValue().lastIndexOf(".");
				return Integer.parseInt(String.valueOf(cookie.getValue().substring(i + 1)));
			}
		}
		throw new RuntimeException("Failed to get cluster ID");
	}

	public static void logIntoBackofficeAsAdmin(final WebDriver driver)
	{

		logger.info("Logging into backoffice");
		// The 60 is seconds and applies to every wait in this method.
		final WebDriverWait webDriverWait = new WebDriverWait(driver, 60);
		final WebElement inputUsername = webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(By.name("j_username")));
		inputUsername.click();
		inputUsername.clear();
		inputUsername.sendKeys("admin");

		final WebElement inputPass = webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(By.name("j_password")));
		inputPass.clear();
		inputUsername.click();
		inputPass.sendKeys("nimda");

		//  wait for zk to load
		int counter = 0;
		// Checks once a second, up to 30 times. It leaves as soon as ZK reports idle and throws on
		// the 30th busy reading, so submit is never clicked while ZK is still loading.
		while (counter < 30)
		{
			try
			{
				Thread.sleep(1000);
			}
			catch (final InterruptedException e)
			{
				e.printStackTrace();
			}
			if (!BackofficeActions.checkIfZKisProcessing(driver))
			{
				break;
			}
			logger.info("Waiting for Backoffice zk framework to load");

			counter++;
			if (counter == 30)
			{
				throw new RuntimeException("Backoffice zk framework was not ready");
			}
		}

		final WebElement buttonLogIn = webDriverWait.until(ExpectedConditions
				.elementToBeClickable(By.cssSelector("button[type=\"submit\"]")));
		buttonLogIn.click();

		// This tree node renders only after the login has gone through.
		final By marketingMenu = By.xpath(".//span[@ytestid='hmc_treenode_marketing']");
		webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(marketingMenu));
		logger.info("Logged into backoffice successfully");

	}
}
