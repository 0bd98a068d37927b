/*
 * String constants naming vehicle models, stored in ConfigBean.modelsType.
 */
package com.garnorio.complain.consts;

/**
 * @Description: 车型
 */
public @interface ModelsType {
    String NEV = "nev";
    String X70 = "x70";
    String T18 = "t18";
    String NTSP = "ntsp";
}
