/*
 * Receives a link intent and reads the scheme, host and query of its URI. It then starts
 * LaunchActivity when the stack size is one or less. In every case it finishes itself.
 */
package com.evberex.karry.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evberex.karry.util.ActivityLifecycleController
import com.evberex.karry.launch.LaunchActivity

class ThirdJumpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each of these values is null when the intent carries no URI.
        var scheme = intent.data?.scheme
        var type = intent.data?.host
        var param = intent.data?.query
        // start the app if nothing else is running, otherwise return to the existing task
        if (ActivityLifecycleController.stackSize() <= 1) {
            LaunchActivity.start(this)
            finish()
        } else {
            finish()
        }
    }

    //解析query链接中的参数部分，封装成HashMap
    private fun parseQuery(query:String?):HashMap<String,String>{
        fun parseKV(delimiter:String,text:String):List<String>{
            return text.split(delimiter)
        }
        var params = parseKV("&",query.orEmpty())
        var paramsMap = HashMap<String,String>()
        params.forEach {
            // For "a=1&b=2" this gives {a=1, b=2}. A repeated key keeps its last value, and any
            // text after a second "=" is dropped.
            paramsMap[parseKV("=",it)[0]] = parseKV("=",it)[1]
        }
        return paramsMap
    }


}
