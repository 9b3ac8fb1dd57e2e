/*
 * Holds the package-wide logger that SafeMapper also writes to, and logs one line when the mod
 * initializes.
 */
package evlelix.api.abstractedutilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class AbstractedUtilities {
    static final Logger logger = LoggerFactory.getLogger("AbstractedUtilities");

    static void onInitialize(){
        logger.info("AbstractedUtilities initialized");
    }
}
