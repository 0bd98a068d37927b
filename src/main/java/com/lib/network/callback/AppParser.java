/*
 * Reads a ResultBean body from a Retrofit response and gives the ModelParser base its result code,
 * mapped to a local code, and its message. parseResultBean also accepts a body that is not yet a
 * ResultBean by parsing its text as JSON. In both cases the data field is run through parseData
 * with the request listener.
 */
package com.lib.network.callback;

import androidx.annotation.RestrictTo;

import com.lib.netcore.callback.ModelParser;
import com.lib.netcore.listenter.RequestListener;
import com.lib.ut.util.JsonUtils;

import retrofit2.Response;

/**
 * 解析接口返回的数据，并将其中的错误码转换为本地错误码。
 * JSON结构参考{@link ResultBean}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AppParser extends ModelParser<ResultBean> {

    @Override
    public int getErrorCode(Response response) {
        if (response == null) {
            // -1000001 is returned for a null response or a body that is not a ResultBean; it
            // differs from the -1000000 default of ResultBean.resultCode.
            return -1000001;
        }
        Object body = response.body();
        if (body == null || !(body instanceof ResultBean)) {
            return -1000001;
        }
        int errorCode = ((ResultBean) body).resultCode;
        // 转换为本地状态码
        return covertErrorCode(errorCode);
    }

    @Override
    public String getErrorMsg(Response response) {
        if (response == null) {
            return "";
        }
        Object body = response.body();
        if (body == null || !(body instanceof ResultBean)) {
            // An empty string, not null, is returned when there is no ResultBean body, but a
            // ResultBean's resultMsg itself may still be null.
            return "";
        }
        return ((ResultBean) body).resultMsg;
    }

    /**
     * 转换为本地状态码，未知的错误码原样返回
     */
    private int covertErrorCode(int resultCode) {
        int errorCode;
        // Each known code maps to a constant with the same value, so every input comes back
        // unchanged: 501 gives TOKEN_INVALID (501), and 404 goes to the default branch and gives
        // 404.
        switch (resultCode) {
            // 请求相关错误码
            case 0:
                errorCode = AppErrorCode.SUCCESS;
                break;
            case 1:
                errorCode = AppErrorCode.FAILURE;
                break;
            case 10:
                errorCode = AppErrorCode.APP_UPGRADE;
                break;
            case 501:
                errorCode = AppErrorCode.TOKEN_INVALID;
                break;
            default:
                errorCode = resultCode;
                break;
        }
        return errorCode;
    }

    @Override
    public ResultBean parseResultBean(Response response, RequestListener requestListener) {
        // The response must be non-null here, and the else branch calls toString on the body, so
        // the body must be non-null too.
        Object body = response.body();
        ResultBean resultBean;
        // A body that is already a ResultBean is reused in place; any other body is parsed from
        // its toString text into a new ResultBean.
        if (body instanceof ResultBean) {
            resultBean = (ResultBean) body;
            //AppParser也需要解析内容
            resultBean.data = parseData(resultBean.data, requestListener);
        } else {
            //尝试解析一下
            resultBean = JsonUtils.parseObject(body.toString(), ResultBean.class);
            // data goes through parseData in this branch just as in the ResultBean branch, so both
            // return processed data.
            resultBean.data = parseData(resultBean.data, requestListener);
            return resultBean;
        }
        return resultBean;
    }
}
