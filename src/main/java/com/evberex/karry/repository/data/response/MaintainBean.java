package com.evberex.karry.repository.data.response;

import java.util.List;

/**
 * @ClassName MaintainBean
 * @Description 维保
 */

public class MaintainBean {

    /**
     * Null when unset, which differs from an empty list; callers check both.
     */
    public List<String> dmsOrderIds;

}
