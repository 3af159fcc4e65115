package com.galvator.bohascreen;

// The utility folder of the MDM-99002 group.
public class UtilityFolder_99002 extends UtilityFolder_99001 {

    @Override
    protected int getLayoutId() {
        return R.layout.utilityfolder_99002;
    }

    @Override
    protected int getRootId() {
        return R.id.rl_UtilityFolder_99002;
    }
}
