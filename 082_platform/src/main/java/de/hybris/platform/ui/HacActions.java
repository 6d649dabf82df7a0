/*
 * Drives the administration console through one WebDriver. logIn opens the console, checks that
 * the username field is prefilled, enters the password, submits, and waits for the monitoring
 * menu, taking a screenshot before and after. The two navigation methods expect a logged-in page,
 * so logIn must run first. Each one hovers over that monitoring menu and then clicks a submenu
 * entry chosen by its CSS selector.
 */
package de.hybris.platform.ui;

import org.assertj.core.api.Assertions;
import org.openqa.selenium.By;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HacActions
{
    private static final Logger logger = LoggerFactory.getLogger(HacActions.class);
    private final WebDriver driver;

    public HacActions(WebDriver driver)
    {
        this.driver = driver;
    }

    public void logIn()
    {
        logger.info("Navigating to https://platform:8088/");
        driver.navigate().to("https://platform:8088/");

        // The 10 is seconds. Every until call below reuses this wait and throws a TimeoutException
        // if its element stays hidden that long.
        final WebDriverWait webDriverWait = new WebDriverWait(driver, 10);

        final WebElement inputUsername = webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(By.name("j_username")));

        // The form must arrive with the admin user name already filled in; otherwise the assertion
        // fails before any screenshot or login happens.
        Assertions.assertThat(inputUsername.getAttribute("value").toString()).isEqualTo("admin");
        UIActions.takeScreenshot((TakesScreenshot)driver, "001-login-page");

        logger.info("Logging in");
        final WebElement inputPass = webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(By.name("j_password")));
        inputPass.clear();
        inputPass.sendKeys("nimda");

        final WebElement buttonLogIn = webDriverWait.until(
                ExpectedConditions.visibilityOfElementLocated(By.cssSelector("button[type=\"submit\"]")));
        buttonLogIn.click();

        // The monitoring menu appears only after a successful login, so its visibility serves as
        // proof that the submit worked.
        webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(By.cssSelector("#monitoring")));
        UIActions.takeScreenshot((TakesScreenshot)driver, "002-logged-in-page");
        logger.info("Logged in successful");
    }

    public void navigateToDatabaseProperties()
    {
        navigateToMonitoringSubMenu("#nav_monitoring a[href=\"/monitoring/database\"]");
    }

    public void navigateToClusterProperties()
    {
        navigateToMonitoringSubMenu("#nav_monitoring a[href=\"/monitoring/cluster\"]");
    }

    /**
     * Hovers over the top-level monitoring menu so its dropdown opens, then waits for the entry
     * matched by locator and clicks it. The entry is not visible until the hover, so the move must
     * come first.
     */
    private void navigateToMonitoringSubMenu(String locator)
    {
        final WebDriverWait webDriverWait = new WebDriverWait(driver, 10);
        final WebElement menuMonitoring = webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(By.cssSelector("#monitoring")));
        final Actions actions = new Actions(driver);
        actions.moveToElement(menuMonitoring).build().perform();

        final WebElement subNavigationMenuDatabase = webDriverWait.until(ExpectedConditions.visibilityOfElementLocated(By.cssSelector(locator)));
        actions.moveToElement(subNavigationMenuDatabase).click().build().perform();
    }


}
