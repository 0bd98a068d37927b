package com.evberex.karry.model.discover;

import java.io.Serializable;

/**
 * One entry of the official-release list (BoutiqueBannerInfo); callers read no fields of it.
 */
public class BoutiqueBannerInfoItem implements Serializable {
}
